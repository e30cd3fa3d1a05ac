/*
 * Binds the views of the store-detail header layout to typed fields, so callers need no id lookups
 * of their own. inflate builds the layout from R.layout.fragment_store_detail_header_revision,
 * adds it to a parent if asked, and passes the root to bind. bind looks up twenty-six child views
 * by id in a fixed order and hands them, with the cast root, to the private constructor, which
 * only stores them. A missing child stops binding with a NullPointerException that names the first
 * absent id, so no half-filled instance is ever created. getRoot returns the stored root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.hungrypanda.waimai.R;

public final class FragmentStoreDetailHeaderRevisionBinding implements ViewBinding {
    /**
     * Holds the layout root itself. Unlike the other fields it is private and reached only through
     * getRoot; bind fills it with rootView cast to ConstraintLayout.
     */
    @NonNull
    private  final ConstraintLayout root ;
    /**
     * These public final fields hold the child views that bind found. Each is set once in the
     * constructor, and bind refuses to build an instance when any lookup is null, so none of them
     * is null after construction.
     */
    @NonNull
    public final ConstraintLayout hotSaleMenuLayout;
    @NonNull
    public final FrameLayout collectionContainer;
    @NonNull
    public final FrameLayout discountContainer;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final FrameLayout tabContainer;
    /**
     * ConstraintLayout Group helpers: setting the visibility of one applies it to every view the
     * layout lists as its member, so these fields show or hide whole sets of header views
     * together.
     */
    @NonNull
    public final Group mapHeaderGroup;
    @NonNull
    public final Group longDistanceTipsGroup;
    @NonNull
    public final ImageView headerBackground;
    @NonNull
    public final ImageView mapIconBackground;
    @NonNull
    public final ImageView mapStoreIcon;
    @NonNull
    public final ImageView maskImage;
    @NonNull
    public final ImageView storeHeaderImage;
    @NonNull
    public final LinearLayout storeBaseInfoLayout;
    @NonNull
    public final RecyclerView menuGoodsRecycler;
    @NonNull
    public final Space topSpace;
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final CustomSpaceTextView longDistanceTagText;
    @NonNull
    public final CustomSpaceTextView longDistanceTipsText;
    @NonNull
    public final CustomSpaceTextView  lookEvaluateText;
    @NonNull
    public final TextView menuSubtitleText;
    @NonNull
    public final TextView menuTitleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View headerSkeletonView;
    @NonNull
    public final View hotSaleMenuBackground;
    @NonNull
    public final View iconBorderView;
    @NonNull
    public final View storeInfoView;

    /**
     * Only bind calls this private constructor, and it must pass arguments in exactly this
     * parameter order. Many parameters share a type (five ImageViews, four Views, three
     * TextViews), so a swapped argument would still compile and quietly point a field at the wrong
     * view.
     */
    private FragmentStoreDetailHeaderRevisionBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout hotSaleMenuLayout, @NonNull FrameLayout collectionContainer,
                                                    @NonNull FrameLayout discountContainer, @NonNull FrameLayout mapContainer, @NonNull FrameLayout tabContainer,
                                                    @NonNull Group mapHeaderGroup, @NonNull Group longDistanceTipsGroup, @NonNull ImageView headerBackground,
                                                    @NonNull ImageView mapIconBackground, @NonNull ImageView mapStoreIcon, @NonNull ImageView maskImage,
                                                    @NonNull ImageView storeHeaderImage, @NonNull LinearLayout storeBaseInfoLayout, @NonNull RecyclerView menuGoodsRecycler,
                                                    @NonNull Space topSpace, @NonNull Space bottomSpace, @NonNull CustomSpaceTextView longDistanceTagText, @NonNull CustomSpaceTextView longDistanceTipsText,
                                                    @NonNull CustomSpaceTextView lookEvaluateText, @NonNull TextView menuSubtitleText, @NonNull TextView menuTitleText,
                                                    @NonNull TextView nameText, @NonNull View headerSkeletonView, @NonNull View hotSaleMenuBackground, @NonNull View iconBorderView,
                                                    @NonNull View storeInfoView) {
        this.root = root;
        this.hotSaleMenuLayout = hotSaleMenuLayout;
        this.collectionContainer = collectionContainer;
        this.discountContainer = discountContainer;
        this.mapContainer = mapContainer;
        this.tabContainer = tabContainer;
        this.mapHeaderGroup = mapHeaderGroup;
        this.longDistanceTipsGroup = longDistanceTipsGroup;
        this.headerBackground = headerBackground;
        this.mapIconBackground = mapIconBackground;
        this.mapStoreIcon = mapStoreIcon;
        this.maskImage = maskImage;
        this.storeHeaderImage = storeHeaderImage;
        this.storeBaseInfoLayout = storeBaseInfoLayout;
        this.menuGoodsRecycler = menuGoodsRecycler;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.longDistanceTagText = longDistanceTagText;
        this.longDistanceTipsText = longDistanceTipsText;
        this.lookEvaluateText = lookEvaluateText;
        this.menuSubtitleText = menuSubtitleText;
        this.menuTitleText = menuTitleText;
        this.nameText = nameText;
        this.headerSkeletonView = headerSkeletonView;
        this.hotSaleMenuBackground = hotSaleMenuBackground;
        this.iconBorderView = iconBorderView;
        this.storeInfoView = storeInfoView;
    }

    /**
     * Resolves every required child of rootView by id and stops at the first null. rootView must
     * be the ConstraintLayout root of this layout, because it is cast at the end and any other
     * root type throws ClassCastException. Each result is assigned to a typed local through the
     * generic return of findChildViewById, so a view whose id matches but whose class differs also
     * fails with ClassCastException instead of yielding null.
     */
    @NonNull
    public static FragmentStoreDetailHeaderRevisionBinding bind(@NonNull View rootView) {
            // Each lookup records its id first so a missing view can be reported by name.
            int id;
                    // The labeled block gives every failed lookup a single exit: break missingId
                    // skips the return and falls through to the error path, with id still holding
                    // the id that failed. The label and the String missingId declared later live
                    // in separate Java namespaces, so they do not clash.
                    missingId:{
                // Worked case: if cl_hot_sale_menu, fl_collection_container and
                // fl_discount_container are found but fl_map is not, the break happens with id
                // equal to R.id.fl_map and the exception names that id; none of the views after it
                // are looked up.
                id=R.id.cl_hot_sale_menu;
                ConstraintLayout hotSaleMenuLayout=ViewBindings.findChildViewById(rootView,id);
                if(hotSaleMenuLayout==null){break missingId;}

                id=R.id.fl_collection_container;
                FrameLayout collectionContainer=ViewBindings.findChildViewById(rootView,id);
                if(collectionContainer==null){break missingId;}

                id=R.id.fl_discount_container;
                FrameLayout discountContainer=ViewBindings.findChildViewById(rootView,id);
                if(discountContainer==null){break missingId;}

                id=R.id.fl_map;
                FrameLayout mapContainer=ViewBindings.findChildViewById(rootView,id);
                if(mapContainer==null){break missingId;}

                id=R.id.fl_tab_container;
                FrameLayout tabContainer=ViewBindings.findChildViewById(rootView,id);
                if(tabContainer==null){break missingId;}

                id=R.id.g_header_map;
                Group mapHeaderGroup=ViewBindings.findChildViewById(rootView,id);
                if(mapHeaderGroup==null){break missingId;}

                id=R.id.group_long_distance_tips;
                Group longDistanceTipsGroup=ViewBindings.findChildViewById(rootView,id);
                if(longDistanceTipsGroup==null){break missingId;}

                id=R.id.iv_header_bg;
                ImageView headerBackground=ViewBindings.findChildViewById(rootView,id);
                if(headerBackground==null){break missingId;}

                id=R.id.iv_map_icon_bg;
                ImageView mapIconBackground=ViewBindings.findChildViewById(rootView,id);
                if(mapIconBackground==null){break missingId;}

                id=R.id.iv_map_store_icon;
                ImageView mapStoreIcon=ViewBindings.findChildViewById(rootView,id);
                if(mapStoreIcon==null){break missingId;}

                id=R.id.iv_mask;
                ImageView maskImage=ViewBindings.findChildViewById(rootView,id);
                if(maskImage==null){break missingId;}

                id=R.id.iv_store_header;
                ImageView storeHeaderImage=ViewBindings.findChildViewById(rootView,id);
                if(storeHeaderImage==null){break missingId;}

                id=R.id.ll_store_base_info;
                LinearLayout storeBaseInfoLayout=ViewBindings.findChildViewById(rootView,id);
                if(storeBaseInfoLayout==null){break missingId;}

                id=R.id.rv_menu_goods;
                RecyclerView menuGoodsRecycler=ViewBindings.findChildViewById(rootView,id);
                if(menuGoodsRecycler==null){break missingId;}

                // The plain id space is bound to the field topSpace. Any rename on either side
                // must keep this pairing.
                id=R.id.space;
                Space topSpace=ViewBindings.findChildViewById(rootView,id);
                if(topSpace==null){break missingId;}

                id=R.id.space_bottom;
                Space bottomSpace=ViewBindings.findChildViewById(rootView,id);
                if(bottomSpace==null){break missingId;}

                id=R.id.tv_long_distance_tag;
                CustomSpaceTextView longDistanceTagText=ViewBindings.findChildViewById(rootView,id);
                if(longDistanceTagText==null){break missingId;}

                id=R.id.tv_long_distance_tips;
                CustomSpaceTextView longDistanceTipsText=ViewBindings.findChildViewById(rootView,id);
                if(longDistanceTipsText==null){break missingId;}

                id=R.id.tv_look_evaluate;
                CustomSpaceTextView lookEvaluateText=ViewBindings.findChildViewById(rootView,id);
                if(lookEvaluateText==null){break missingId;}

                id=R.id.tv_menu_subtitle;
                TextView menuSubtitleText=ViewBindings.findChildViewById(rootView,id);
                if(menuSubtitleText==null){break missingId;}

                id=R.id.tv_menu_title;
                TextView menuTitleText=ViewBindings.findChildViewById(rootView,id);
                if(menuTitleText==null){break missingId;}

                id=R.id.tv_name;
                TextView nameText=ViewBindings.findChildViewById(rootView,id);
                if(nameText==null){break missingId;}

                id=R.id.v_header_skeleton;
                View headerSkeletonView=ViewBindings.findChildViewById(rootView,id);
                if(headerSkeletonView==null){break missingId;}

                id=R.id.v_hot_sale_menu_bg;
                View hotSaleMenuBackground=ViewBindings.findChildViewById(rootView,id);
                if(hotSaleMenuBackground==null){break missingId;}

                id=R.id.v_icon_border;
                View iconBorderView=ViewBindings.findChildViewById(rootView,id);
                if(iconBorderView==null){break missingId;}

                id=R.id.v_store_info;
                View storeInfoView=ViewBindings.findChildViewById(rootView,id);
                if(storeInfoView==null){break missingId;}

                // Reached only when all twenty-six lookups succeeded. The cast requires the root
                // element of the inflated layout to be a ConstraintLayout.
                return new FragmentStoreDetailHeaderRevisionBinding((ConstraintLayout)rootView,hotSaleMenuLayout,collectionContainer,discountContainer,mapContainer,
                        tabContainer,mapHeaderGroup,longDistanceTipsGroup,headerBackground,mapIconBackground,mapStoreIcon,maskImage,storeHeaderImage,
                        storeBaseInfoLayout,menuGoodsRecycler,topSpace,bottomSpace,longDistanceTagText,longDistanceTipsText,lookEvaluateText,
                        menuSubtitleText,menuTitleText,nameText,headerSkeletonView,hotSaleMenuBackground,iconBorderView,storeInfoView);
                    }

                    // getResourceName turns the numeric id into its package:type/entry form, so
                    // the message names the view by its layout id rather than by an opaque
                    // integer.
                    String missingId=rootView.getResources().getResourceName(id);
                    // Throwing here instead of returning null lets callers of bind and inflate
                    // rely on a non-null result.
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }

    /**
     * Inflates the header layout and binds it. parent may be null only when attachToParent is
     * false, because the attach step calls parent.addView directly.
     */
    @NonNull
    public static FragmentStoreDetailHeaderRevisionBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the attach flag fixed at false makes inflate return the layout root
        // rather than parent, and bind needs that root. Passing parent still lets the root take
        // its layout params from it.
        View root = inflater.inflate(R.layout.fragment_store_detail_header_revision, parent, false);
        // Attaching after inflation keeps the layout params built from parent and adds the root as
        // the parent's last child before any view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same root instance that bind received, which is also the view inflate attached
     * to parent.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
