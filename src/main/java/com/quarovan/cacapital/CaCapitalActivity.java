package com.quarovan.cacapital;

import org.appcelerator.titanium.TiRootActivity;

/**
 * The application's root activity. It is basically a TiRootActivity.
 */
public final class CaCapitalActivity extends TiRootActivity {

}
