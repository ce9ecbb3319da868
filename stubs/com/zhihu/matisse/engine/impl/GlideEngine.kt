// Replacement for Matisse (JitPack only): the Glide thumbnail engine. The system picker shows its own.
package com.zhihu.matisse.engine.impl

import com.zhihu.matisse.engine.ImageEngine

/**
 * Loads nothing, unlike Matisse's Glide engine.
 */
class GlideEngine : ImageEngine
