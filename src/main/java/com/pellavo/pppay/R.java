package com.pellavo.pppay;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int google_pay_acceptance_mark_800 = 2131232840;

        public static int google_pay_mark_800 = 2131232841;

        public static int googlepay_button_background_shape = 2131232846;

        public static int pay_with_googlepay_button_content = 2131234739;
    }

    public static final class layout {
        private layout() {}

        public static int pay_with_googlepay_button = 2131560056;
    }

    public static final class string {
        private string() {}

        public static int add_to_googlepay_button_content_description = 2132017290;

        public static int book_with_googlepay_button_content_description = 2132017581;

        public static int buy_with_googlepay_button_content_description = 2132017681;

        public static int checkout_with_googlepay_button_content_description = 2132017957;

        public static int donate_with_googlepay_button_content_description = 2132018204;

        public static int googlepay_button_content_description = 2132018770;

        public static int order_with_googlepay_button_content_description = 2132019887;

        public static int overlay_content_description = 2132019890;

        public static int pay_with_googlepay_button_content_description = 2132020040;

        public static int subscribe_with_googlepay_button_content_description = 2132020941;

        public static int text_content_description = 2132020990;
    }
}
