package com.cmic.gen.sdk.d;

/** Part of the China Mobile number-authentication SDK stand-in (see auth.GenAuthnHelper); names as the kit calls them. */
public class b_2 {
}
