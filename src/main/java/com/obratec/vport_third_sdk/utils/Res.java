package com.obratec.vport_third_sdk.utils;

import android.content.Context;

/**
 * Resolves resource ids by name through the context that the factory stores.
 */
public class Res {
    /**
     * Keeps the last context passed in; the factory passes the application context.
     */
    private static Context sContext = null;

    public static void setContext(Context ctx) {
        sContext = ctx;
    }

    /**
     * Get resource identifier.
     * @param resName
     * @return id
     */
    public static int id(String resName) {
        // Throws NullPointerException if setContext has not run yet; an unknown name returns 0
        // rather than throwing.
        return sContext.getResources().getIdentifier(resName, "id", sContext.getPackageName());
    }

    /**
     * Get resource identifier.
     * @param resName
     * @return anim
     */
    public static int anim(String resName) {
        // The name is looked up in the host application's package, not a library package.
        return sContext.getResources().getIdentifier(resName, "anim", sContext.getPackageName());
    }

    /**
     * Get resource identifier.
     * @param resName
     * @return layout
     */
    public static int layout(String resName) {
        return sContext.getResources().getIdentifier(resName, "layout", sContext.getPackageName());
    }

    /**
     * Get resource identifier.
     * @param resName
     * @return drawable
     */
    public static int drawable(String resName) {
        return sContext.getResources().getIdentifier(resName, "drawable", sContext.getPackageName());
    }

    /**
     * Get resource identifier.
     * @param resName
     * @return string
     */
    public static int string(String resName) {
        return sContext.getResources().getIdentifier(resName, "string", sContext.getPackageName());
    }

    /**
     * Get resource identifier.
     *
     * @param resName
     * @return raw
     */
    public static int raw(String resName) {
        return sContext.getResources().getIdentifier(resName, "raw", sContext.getPackageName());
    }

    /**
     * Get resource identifier.
     *
     * @param resName
     * @return style
     */
    public static int style(String resName) {
        return sContext.getResources().getIdentifier(resName, "style", sContext.getPackageName());
    }

    /**
     * Get resource identifier.
     * @param resName
     * @return mipmap
     */
    public static int mipmap(String resName) {
        return sContext.getResources().getIdentifier(resName, "mipmap", sContext.getPackageName());
    }
}
