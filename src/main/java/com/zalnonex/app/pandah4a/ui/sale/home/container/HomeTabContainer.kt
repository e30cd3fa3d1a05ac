package com.zalnonex.app.pandah4a.ui.sale.home.container

interface HomeTabContainer {
  /**
   * Called when the container is shown again. The base home fragment replays its deferred actions
   * here.
   */
  fun onRevisit()

  /**
   * Handle tab clicks if needed; does nothing by default.
   */
  fun processTabClick(index: Int) {

  }
}
