package com.zalnonex.app.pandah4a.ui.dialog.point.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;

import app.navigation2.NavigationApi;

/**
 * Dialogs of the pick-up point (fixed point) order pages.
 */
public final class GetFoodDialogs {

    private GetFoodDialogs() {
    }

    /**
     * The pick-up time of the point is over for today: the prompt offers to go to the pick-up
     * point page, and its confirm button (result 2052) runs onGo.
     */
    public static void showGoGetFoodDialog(@NonNull NavigationApi navi, @NonNull FragmentManager fragmentManager,
                                           @NonNull Runnable onGo) {
        PromptDialogViewParams params = new PromptDialogViewParams();
        params.setContentStrRes(R.string.fix_point_now_time_get_food_over);
        params.setPositiveBtnTextRes(R.string.go_get_it);
        params.setNegativeBtnTextRes(R.string.cancel);
        navi.showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", params,
                (requestCode, resultCode, data) -> {
                    if (resultCode == 2052) {
                        onGo.run();
                    }
                });
    }
}
