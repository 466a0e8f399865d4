package com.baijiayun.bjyutils;

public final class R {
	private R() {
	}

	public static final class string {
		private string() {
		}

		public static int app_name = 0x7f1201e6;
		public static int bjy_util_screen_type = 0x7f1204bf;
	}

	public static final class color {
		private color() {
		}

		public static int black = 0x7f0600d1;
		public static int purple_200 = 0x7f060521;
		public static int purple_500 = 0x7f060522;
		public static int purple_700 = 0x7f060523;
		public static int teal_200 = 0x7f060557;
		public static int teal_700 = 0x7f060558;
		public static int white = 0x7f0605a1;
	}

	public static final class style {
		private style() {
		}

		public static int Theme_Bjyutils = 0x7f1302c5;
	}
}
