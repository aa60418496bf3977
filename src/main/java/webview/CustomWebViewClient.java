/*
 * Extends WebViewClient but overrides nothing, so every callback keeps the platform's default
 * behaviour.
 */
package webview;

import android.webkit.WebViewClient;

public class CustomWebViewClient extends WebViewClient {}
