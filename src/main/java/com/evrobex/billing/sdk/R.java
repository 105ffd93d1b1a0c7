package com.evrobex.billing.sdk;

public final class R {

	private R() {
	}

	public static final class drawable {
		private drawable() {}

		public static final int background_card = 0x7f050038;
		public static final int dialog_wallet_install_download_button_background = 0x7f050039;
		public static final int dialog_wallet_install_empty_image = 0x7f05003a;
		public static final int dialog_wallet_install_graphic = 0x7f05003b;
		public static final int dialog_wallet_install_icon = 0x7f05003c;
		public static final int dialog_wallet_install_parent_background = 0x7f05003d;
		public static final int dialog_wallet_install_shape_color_normal = 0x7f05003e;
		public static final int dialog_wallet_install_shape_color_pressed = 0x7f05003f;
		public static final int gradient_progress = 0x7f050040;
	}

	public static final class color {
		private color() {}

		public static final int btn_end_gradient_color = 0x7f030012;
		public static final int btn_start_gradient_color = 0x7f030013;
		public static final int dialog_wallet_install_download_button_text_color = 0x7f030014;
		public static final int transparent = 0x7f030015;
		public static final int white = 0x7f030016;
	}

	public static final class layout {
		private layout() {}

		public static final int install_dialog_activity = 0x7f080018;
		public static final int loading_dialog_install = 0x7f080019;
		public static final int wallet_install_dialog = 0x7f08001a;
	}

	public static final class bool {
		private bool() {}

		public static final int dialog_wallet_install_has_image = 0x7f020001;
	}

	public static final class id {
		private id() {}

		public static final int dialog_wallet_install_button_cancel = 0x7f06004f;
		public static final int dialog_wallet_install_button_download = 0x7f060050;
		public static final int dialog_wallet_install_image_graphic = 0x7f060051;
		public static final int dialog_wallet_install_image_icon = 0x7f060052;
		public static final int dialog_wallet_install_text_message = 0x7f060053;
		public static final int loading_dialog_install = 0x7f080019;
		public static final int progressBar = 0x7f060055;
	}

	public static final class string {
		private string() {}

		public static final int app_wallet_install = 0x7f0a0027;
		public static final int app_wallet_install_wallet_from_ads = 0x7f0a0028;
		public static final int app_wallet_install_wallet_from_iab = 0x7f0a0029;
		public static final int app_wallet_skip = 0x7f0a002a;
		public static final int app_wallet_wallet_missing = 0x7f0a002b;
	}
}
