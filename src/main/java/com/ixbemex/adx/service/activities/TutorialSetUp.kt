/*
 * Mutable holder grouping a tutorial's source page, two ad names, show mode, background and page
 * lists.
 */
package com.ixbemex.adx.service.activities

import android.view.View

class TutorialSetUp(
    var pageFrom: PageFrom,
    var ad_top_name: String,
    var ad_bottom_name: String,
    var showType: ShowType,
    var backgroundDrawable: Int,
    var introPages: List<IntroPager>,
    var viewPages: List<View>,
)
