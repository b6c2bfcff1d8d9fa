/*
 * Boots the Titanium application. It sets the app metadata, installs an AssetCryptImpl as the
 * asset crypt, and builds a V8 runtime with the bootstrap classes of seven external modules and
 * one CommonJS source provider. It then starts the Kroll runtime with that runtime, records module
 * metadata, and runs the static onAppCreate hooks of two modules. Every module class is looked up
 * by name through reflection, so a module left out of the build fails at startup rather than at
 * compile time. Each failure is logged and rethrown as a RuntimeException, so the app stops at
 * launch instead of running without that module.
 */
package com.quarovan.cacapital;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class CaCapitalApplication extends TiApplication
{
	private static final String TAG = "CaCapitalApplication";

	@Override
	public void onCreate() { 
		super.onCreate(); 
		// appInfo is assigned before postAppInfo, so that call sees this app's metadata.
		appInfo = new CaCapitalAppInfo(this); 
		postAppInfo();


		// Set before KrollRuntime.init, so the crypt is in place before the runtime starts.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		// Each block below maps a module id to its bootstrap class on this runtime. All of them
		// must run before KrollRuntime.init hands the runtime over.
		V8Runtime runtime = new V8Runtime();
		try {
			runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.map.MapBootstrap");
			// Unchecked exceptions are rethrown unchanged. Anything else, such as a
			// ClassNotFoundException when the module is not packaged, is wrapped, because onCreate
			// cannot declare checked exceptions.
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}		try {
			runtime.addExternalModule("ti.goosh", (Class) Class.forName("ti.goosh.TiGooshBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.goosh.TiGooshBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}		try {
			runtime.addExternalModule("ti.imagefactory", (Class) Class.forName("ti.imagefactory.ImageFactoryBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.imagefactory.ImageFactoryBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}		try {
			runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: av.imageview.ImageviewAndroidBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}		try {
			runtime.addExternalModule("hyperloop", (Class) Class.forName("hyperloop.HyperloopBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: hyperloop.HyperloopBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}		try {
			runtime.addExternalModule("in.prashant.imagecrop", (Class) Class.forName("in.prashant.imagecrop.ImagecropBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: in.prashant.imagecrop.ImagecropBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}		try {
			runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		try {
			// This is a static call, unlike the instance calls above. It gives ti.playservices a
			// JavaScript source provider, which matches the setIsJSModule(true) on its module info
			// at the end.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		// Runs only after every external module has been added to the runtime, and before
		// postOnCreate.
		KrollRuntime.init(this, runtime);

		postOnCreate();


		// These entries only record metadata. The first argument is a short module name, and the
		// second is the id used with addExternalModule, for example "map" and "ti.map".
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.3.1", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.goosh", "ti.goosh", "5ad17cbc-1fed-4f20-8f27-6d1baa49ea9f", "4.2.0", "ti.goosh", "Sam Porter", "MIT", "Copyright (c) 2016 by Caffeina"));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "4.0.0", "Image Factory", "Lee Carver", "Apache License, Version 2.0", "Copyright (c) 2013-2017 by Appcelerator,  Inc."));

		try {
			Class<?> cls = Class.forName("av.imageview.ImageViewModule");
			// onAppCreate is a static method that takes a TiApplication, so invoke gets a null
			// receiver. It runs after KrollRuntime.init has started the runtime.
			cls.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: av.imageview.ImageViewModule.onAppCreate()");
			// Reflection wraps any exception thrown inside onAppCreate in an
			// InvocationTargetException. Unwrapping it rethrows the module's own error rather than
			// the wrapper.
			t = t instanceof InvocationTargetException && t.getCause() != null ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.0", "av.imageview", "Robin Hale", "MIT", "Copyright (c) 2016-present by Robin Hale"));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("hyperloop-android", "hyperloop", "bdaca69f-b316-4ce6-9065-7a61e1dafa39", "4.0.4", "hyperloop-android", "Appcelerator", "Appcelerator Commercial License", "Copyright (c) 2017 Appcelerator, Inc."));

		try {
			Class<?> cls = Class.forName("in.prashant.imagecrop.ImagecropModule");
			cls.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: in.prashant.imagecrop.ImagecropModule.onAppCreate()");
			t = t instanceof InvocationTargetException && t.getCause() != null ? t.getCause() : t;
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagecrop", "in.prashant.imagecrop", "50ddfead-520c-43fe-8adc-7fadcc37cc1c", "3.0.0", "Android-Titanium image cropping module for cropping camera/gallery/G-Drive etc. images", "Kit Morrow", "Apache 2.0", "Copyright (c) 2017 by Kit Morrow, 2016 by Dana Wells, 2013 by Edmodo, Inc."));

		// This info is built in steps, unlike the entries above, so that setIsJSModule(true) is
		// applied before the info is added.
		KrollModuleInfo playservices = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		playservices.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playservices);
	}

	/**
	 * No custom module verification is performed.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
