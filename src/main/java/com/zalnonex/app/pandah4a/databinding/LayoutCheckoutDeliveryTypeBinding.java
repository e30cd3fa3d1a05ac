/*
 * Binds the views of an already inflated checkout delivery-type layout, whose root must be a
 * ConstraintLayout, to typed final fields in one step. The static bind method is the only way to
 * get an instance. It looks up each required child by resource id in a fixed order and stops at
 * the first one that is missing, throwing an error that names that id. Once bind succeeds, every
 * field is non-null and stays fixed for the life of the binding, so callers can use the fields
 * without checking for null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.ViewIds;

/**
 * Holds direct references to the delivery-type section's views, so callers avoid repeated
 * findViewById calls. Fields are public and final, and bind sets all of them together or none at
 * all.
 */
public final class LayoutCheckoutDeliveryTypeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot; it is the same
   * object as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkoutAddressLayout;

  @NonNull
  public final ConstraintLayout checkoutContactLayout;

  @NonNull
  public final ConstraintLayout checkoutDeliveryLayout;

  /**
   * Not found by id: bind assigns the root itself here, so this field and rootView point to one
   * object.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout checkoutMapLayout;

  /**
   * A ConstraintLayout Group only toggles the visibility of the views it references; it draws
   * nothing itself.
   */
  @NonNull
  public final Group addressInfoGroup;

  @NonNull
  public final Group contactInfoGroup;

  @NonNull
  public final ImageView addressMoreIcon;

  @NonNull
  public final ImageView contactMoreIcon;

  @NonNull
  public final ImageView mapNavigationIcon;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final RadioButton driverRadio;

  @NonNull
  public final RadioButton selfRadio;

  @NonNull
  public final RadioButton hasAddressRadio;

  @NonNull
  public final RadioButton hasContactRadio;

  @NonNull
  public final RadioGroup deliveryTypeGroup;

  @NonNull
  public final RadioGroup hasAddressOrContactGroup;

  @NonNull
  public final TextView addressContactText;

  @NonNull
  public final TextView addressInfoText;

  @NonNull
  public final TextView addressMobileText;

  @NonNull
  public final TextView contactEmailText;

  @NonNull
  public final TextView contactPhoneText;

  @NonNull
  public final TextView contactWechatText;

  /**
   * Typed as the project's own text view subclass, so callers can use its extra members without a
   * cast; bind fails if the found view is not assignable to this type.
   */
  @NonNull
  public final CustomSpaceTextView freeShippingTipsText;

  @NonNull
  public final TextView nullAddressHintText;

  @NonNull
  public final TextView nullContactHintText;

  @NonNull
  public final TextView portalAddressText;

  /**
   * Private, so an instance can only come from bind, after every lookup has produced a non-null
   * view; the arguments are stored as given, without copying.
   */
  private LayoutCheckoutDeliveryTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkoutAddressLayout,
      @NonNull ConstraintLayout checkoutContactLayout,
      @NonNull ConstraintLayout checkoutDeliveryLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout checkoutMapLayout, @NonNull Group addressInfoGroup,
      @NonNull Group contactInfoGroup, @NonNull ImageView addressMoreIcon,
      @NonNull ImageView contactMoreIcon, @NonNull ImageView mapNavigationIcon,
      @NonNull CardView mapCard, @NonNull RadioButton driverRadio, @NonNull RadioButton selfRadio,
      @NonNull RadioButton hasAddressRadio, @NonNull RadioButton hasContactRadio,
      @NonNull RadioGroup deliveryTypeGroup, @NonNull RadioGroup hasAddressOrContactGroup,
      @NonNull TextView addressContactText, @NonNull TextView addressInfoText,
      @NonNull TextView addressMobileText, @NonNull TextView contactEmailText,
      @NonNull TextView contactPhoneText, @NonNull TextView contactWechatText,
      @NonNull CustomSpaceTextView freeShippingTipsText, @NonNull TextView nullAddressHintText,
      @NonNull TextView nullContactHintText, @NonNull TextView portalAddressText) {
    this.rootView = rootView;
    this.checkoutAddressLayout = checkoutAddressLayout;
    this.checkoutContactLayout = checkoutContactLayout;
    this.checkoutDeliveryLayout = checkoutDeliveryLayout;
    this.mainLayout = mainLayout;
    this.checkoutMapLayout = checkoutMapLayout;
    this.addressInfoGroup = addressInfoGroup;
    this.contactInfoGroup = contactInfoGroup;
    this.addressMoreIcon = addressMoreIcon;
    this.contactMoreIcon = contactMoreIcon;
    this.mapNavigationIcon = mapNavigationIcon;
    this.mapCard = mapCard;
    this.driverRadio = driverRadio;
    this.selfRadio = selfRadio;
    this.hasAddressRadio = hasAddressRadio;
    this.hasContactRadio = hasContactRadio;
    this.deliveryTypeGroup = deliveryTypeGroup;
    this.hasAddressOrContactGroup = hasAddressOrContactGroup;
    this.addressContactText = addressContactText;
    this.addressInfoText = addressInfoText;
    this.addressMobileText = addressMobileText;
    this.contactEmailText = contactEmailText;
    this.contactPhoneText = contactPhoneText;
    this.contactWechatText = contactWechatText;
    this.freeShippingTipsText = freeShippingTipsText;
    this.nullAddressHintText = nullAddressHintText;
    this.nullContactHintText = nullContactHintText;
    this.portalAddressText = portalAddressText;
  }

  /**
   * Returns the root passed to bind, which is the view a caller would attach or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves each required child of rootView by id and returns a fully populated binding. It
   * throws NullPointerException for the first missing id in lookup order, and ClassCastException
   * if the root is not a ConstraintLayout. There is no inflate variant here, so the caller must
   * inflate or include the layout first.
   */
  @NonNull
  public static LayoutCheckoutDeliveryTypeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block and reassigned before every lookup, so after a break it still
    // holds the id that failed, for the error message.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. For example, if
    // cl_checkout_contact is absent, the address lookup succeeds, the contact lookup returns null,
    // and control jumps to the error path with id equal to cl_checkout_contact.
    missingId: {
      id = ViewIds.cl_checkout_address;
      // findChildViewById searches the root's descendants, not the root itself, and the assignment
      // to a typed local casts the result, so a view of the wrong class fails here rather than
      // later.
      ConstraintLayout checkoutAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddressLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_checkout_contact;
      ConstraintLayout checkoutContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContactLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_checkout_delivery;
      ConstraintLayout checkoutDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryLayout == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup, since a child search would not match the
      // root's own id.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = ViewIds.cl_checkout_map;
      ConstraintLayout checkoutMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMapLayout == null) {
        break missingId;
      }

      id = ViewIds.group_checkout_address_info;
      Group addressInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoGroup == null) {
        break missingId;
      }

      id = ViewIds.group_checkout_contact_info;
      Group contactInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_checkout_address_more;
      ImageView addressMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressMoreIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_checkout_contact_more;
      ImageView contactMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactMoreIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_map_navigation;
      ImageView mapNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationIcon == null) {
        break missingId;
      }

      id = ViewIds.mcv_map;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = ViewIds.rb_checkout_delivery_type_driver;
      RadioButton driverRadio = ViewBindings.findChildViewById(rootView, id);
      if (driverRadio == null) {
        break missingId;
      }

      id = ViewIds.rb_checkout_delivery_type_self;
      RadioButton selfRadio = ViewBindings.findChildViewById(rootView, id);
      if (selfRadio == null) {
        break missingId;
      }

      id = ViewIds.rb_checkout_has_address;
      RadioButton hasAddressRadio = ViewBindings.findChildViewById(rootView, id);
      if (hasAddressRadio == null) {
        break missingId;
      }

      id = ViewIds.rb_checkout_has_contact;
      RadioButton hasContactRadio = ViewBindings.findChildViewById(rootView, id);
      if (hasContactRadio == null) {
        break missingId;
      }

      id = ViewIds.rg_checkout_delivery_type;
      RadioGroup deliveryTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeGroup == null) {
        break missingId;
      }

      id = ViewIds.rg_checkout_has_address_or_contact;
      RadioGroup hasAddressOrContactGroup = ViewBindings.findChildViewById(rootView, id);
      if (hasAddressOrContactGroup == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_address_contact;
      TextView addressContactText = ViewBindings.findChildViewById(rootView, id);
      if (addressContactText == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_address_info;
      TextView addressInfoText = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoText == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_address_mobile;
      TextView addressMobileText = ViewBindings.findChildViewById(rootView, id);
      if (addressMobileText == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_contact_email;
      TextView contactEmailText = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailText == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_contact_phone;
      TextView contactPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneText == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_contact_wechat;
      TextView contactWechatText = ViewBindings.findChildViewById(rootView, id);
      if (contactWechatText == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_free_shipping_tips;
      CustomSpaceTextView freeShippingTipsText = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingTipsText == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_null_address_hint;
      TextView nullAddressHintText = ViewBindings.findChildViewById(rootView, id);
      if (nullAddressHintText == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_null_contact_hint;
      TextView nullContactHintText = ViewBindings.findChildViewById(rootView, id);
      if (nullContactHintText == null) {
        break missingId;
      }

      id = ViewIds.tv_portal_address;
      TextView portalAddressText = ViewBindings.findChildViewById(rootView, id);
      if (portalAddressText == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null views; the root is cast again here for
      // the rootView field, matching mainLayout.
      return new LayoutCheckoutDeliveryTypeBinding((ConstraintLayout) rootView, checkoutAddressLayout,
          checkoutContactLayout, checkoutDeliveryLayout, mainLayout, checkoutMapLayout,
          addressInfoGroup, contactInfoGroup, addressMoreIcon, contactMoreIcon, mapNavigationIcon,
          mapCard, driverRadio, selfRadio, hasAddressRadio, hasContactRadio, deliveryTypeGroup,
          hasAddressOrContactGroup, addressContactText, addressInfoText, addressMobileText,
          contactEmailText, contactPhoneText, contactWechatText, freeShippingTipsText,
          nullAddressHintText, nullContactHintText, portalAddressText);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the view, for example an entry of id/tv_portal_address.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so fixing it may expose the next missing id on a
    // later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
