/*
 * Enumerates two show modes, Once and Multi, used by TutorialSetUp.showType.
 */
package com.ixbemex.adx.service.activities

enum class ShowType {
    Once, Multi
}
