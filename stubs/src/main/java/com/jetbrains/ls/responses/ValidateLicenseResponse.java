// Stand-in for the closed licence-server protocol library (not on Maven Central): only the types this project uses.
package com.jetbrains.ls.responses;

public class ValidateLicenseResponse {
}
