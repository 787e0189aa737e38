// Stand-in for the closed floating-licence client library (not on Maven Central): only the members this project calls.
package com.jetbrains.floating.client;

public class ReportOption {
}
