/*
 * Holds an address id, an integer action code, a remark string and an image string as plain
 * mutable fields with getters and setters. Nothing is validated or serialized here, so an unset
 * field keeps the Java default of 0 or null.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity;

public class DeliveryMethodRequestParams {

	private long addressId;

	private int deliverableAction;

	private String deliverableRemark;

	private String guideImage;

	public long getAddressId() {
		return addressId;
	}

	public int getDeliverableAction() {
		return deliverableAction;
	}

	public String getDeliverableRemark() {
		return deliverableRemark;
	}

	public String getGuideImage() {
		return guideImage;
	}

	public void setAddressId( long addressId ) {
		this.addressId = addressId;
	}

	public void setDeliverableAction( int deliverableAction ) {
		this.deliverableAction = deliverableAction;
	}

	public void setDeliverableRemark( String deliverableRemark ) {
		this.deliverableRemark = deliverableRemark;
	}

	public void setGuideImage( String guideImage ) {
		this.guideImage = guideImage;
	}
}
