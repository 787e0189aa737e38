/*
 * Implements the backend request processor contract for navigation bar requests, but its execute
 * method does nothing with them.
 */
package com.jetbrains.rdserver.navigation

import com.jetbrains.rd.ide.model.RdNavigationBarRequest
import com.jetbrains.rd.ide.requests.ChangeScope
import com.jetbrains.rdserver.requests.BackendRdRequestProcessor
import com.jetbrains.rdserver.requests.RequestExecutionContext

class BackendNavBarRequestProcessor : BackendRdRequestProcessor<RdNavigationBarRequest> {
  override val description: String = ""

  /**
   * Returns at once and leaves the context, change scope and request untouched.
   */
  override suspend fun execute(context: RequestExecutionContext, changeScope: ChangeScope, request: RdNavigationBarRequest) {
    // the request is accepted without any handling
  }
}
