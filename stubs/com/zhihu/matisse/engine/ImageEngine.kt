// Replacement for Matisse (JitPack only): how the picker loads thumbnails. The system picker shows its own.
package com.zhihu.matisse.engine

/**
 * Declares no loading methods, unlike Matisse's.
 */
interface ImageEngine
