package com.zalnonex.app.pandah4a.ui.order.refund.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.CreateRefundBean;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundProductBean;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundReasonBean;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundDetailItemModel;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundGoodsItemModel;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonImageModel;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonItemModel;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.CreateRefundOrderViewParams;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.RequestCalculateProductItemParams;

import app.refund.util.RefundTextHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The refund form's rules: goods listed per unit for a per-unit refund or per product otherwise,
 * a reason chosen on the previous page preselects it (and all goods when it says so), must-refund-all
 * locks the rows, the amount request counts the rows per refund id, and the reason's pictures split
 * into uploaded and still to upload.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundRulesTest {

    private static CreateRefundOrderViewModel model(int refundOrderType, RefundReasonBean reason) {
        CreateRefundOrderViewModel vm = new CreateRefundOrderViewModel(new SavedStateHandle());
        CreateRefundOrderViewParams params = new CreateRefundOrderViewParams();
        params.setOrderSn("R1");
        params.setRefundOrderType(refundOrderType);
        params.setReasonBean(reason);
        vm.setViewParams(params);
        return vm;
    }

    private static RefundProductBean product(String refundId, int count) {
        RefundProductBean bean = new RefundProductBean();
        bean.setRefundId(refundId);
        bean.setProductCount(count);
        return bean;
    }

    private static CreateRefundBean refund(int mustAll, RefundProductBean... products) {
        CreateRefundBean bean = new CreateRefundBean();
        bean.setIsMustRefundAll(mustAll);
        bean.setProductList(new ArrayList<>(Arrays.asList(products)));
        return bean;
    }

    private static RefundReasonBean reason(int selectAll) {
        RefundReasonBean bean = new RefundReasonBean();
        bean.setRefundReason("Cold food");
        bean.setRefundReasonId("r7");
        bean.setSelectAllGoods(selectAll);
        bean.setRefundImgRequired(1);
        return bean;
    }

    private static List<RefundGoodsItemModel> rows(CreateRefundOrderViewModel vm, CreateRefundBean bean) {
        RefundDetailItemModel detail = (RefundDetailItemModel) vm.buildDisplayItems(bean).get(0);
        return detail.getProductList();
    }

    @Test
    public void aPerUnitRefundListsEachUnitAndOtherRefundsEachProduct() {
        List<RefundGoodsItemModel> perUnit = rows(model(1, null), refund(0, product("A", 3), product("B", 1)));
        assertEquals(4, perUnit.size());
        for (RefundGoodsItemModel row : perUnit) {
            assertEquals(1, row.getProductCount());
        }
        assertEquals("B", perUnit.get(3).getProductBean().getRefundId());

        List<RefundGoodsItemModel> perProduct = rows(model(0, null), refund(0, product("A", 3), product("B", 1)));
        assertEquals(2, perProduct.size());
        assertEquals(3, perProduct.get(0).getProductCount());
        assertEquals(1, perProduct.get(1).getProductCount());
    }

    @Test
    public void aReasonThatSelectsAllGoodsPreselectsEveryRowAndLeavesTheAmountToCalculate() {
        CreateRefundOrderViewModel vm = model(0, reason(1));
        List<Object> items = vm.buildDisplayItems(refund(0, product("A", 2)));
        RefundDetailItemModel detail = (RefundDetailItemModel) items.get(0);
        assertEquals(-1, detail.getRefundCalculateAmount());
        assertTrue(detail.getProductList().get(0).isProductItemSelected());
        assertSame(vm.getReasonModel(), items.get(1));
        RefundReasonItemModel chosen = vm.getReasonModel().getReasonItemModel();
        assertEquals("r7", chosen.getReasonId());
        assertEquals("Cold food", chosen.getReason());
        assertTrue(chosen.isSelected());
        assertEquals(1, chosen.getRefundImgRequired());
    }

    @Test
    public void withoutAReasonOrWithOneForSomeGoodsNothingIsPreselected() {
        RefundDetailItemModel some = (RefundDetailItemModel) model(0, reason(0))
                .buildDisplayItems(refund(0, product("A", 2))).get(0);
        assertEquals(0, some.getRefundCalculateAmount());
        assertFalse(some.getProductList().get(0).isProductItemSelected());

        CreateRefundOrderViewModel none = model(1, null);
        assertFalse(rows(none, refund(0, product("A", 1))).get(0).isProductItemSelected());
        RefundReasonItemModel item = none.getReasonModel().getReasonItemModel();
        assertTrue(item == null || !item.isSelected());
    }

    @Test
    public void mustRefundAllLocksEveryRow() {
        assertTrue(rows(model(1, null), refund(1, product("A", 2))).get(1).isSelectAllForced());
        assertTrue(rows(model(0, null), refund(1, product("A", 2))).get(0).isSelectAllForced());
        assertFalse(rows(model(0, null), refund(0, product("A", 2))).get(0).isSelectAllForced());
    }

    @Test
    public void theAmountRequestCountsTheRowsOfEachRefundId() {
        List<RefundGoodsItemModel> rows = rows(model(1, null), refund(0, product("A", 2), product("B", 1)));
        Map<String, Integer> quantities = new HashMap<>();
        for (RequestCalculateProductItemParams item : RefundTextHelper.INSTANCE.buildUniqueRefundItems(rows)) {
            assertNull(quantities.put(item.getRefundId(), item.getQuantity()));
        }
        Map<String, Integer> expected = new HashMap<>();
        expected.put("A", 2);
        expected.put("B", 1);
        assertEquals(expected, quantities);
        assertTrue(RefundTextHelper.INSTANCE.buildUniqueRefundItems(new ArrayList<>()).isEmpty());
    }

    @Test
    public void theReasonsPicturesSplitIntoUploadedAndStillToUpload() {
        CreateRefundOrderViewModel vm = model(0, null);
        RefundReasonImageModel uploaded = new RefundReasonImageModel();
        uploaded.setUploadUrl("https://img/1.jpg");
        RefundReasonImageModel pending = new RefundReasonImageModel();
        vm.getReasonModel().getImageList().add(uploaded);
        vm.getReasonModel().getImageList().add(pending);

        assertEquals(Arrays.asList(uploaded), vm.getUploadedImageList());
        assertEquals(Arrays.asList(pending), vm.getPendingUploadImageList());
    }
}
