/*
 * Describes a client screen as an AWT graphics configuration: fixed bounds, a uniform scale and
 * the default RGB colour model for any transparency. Its device is an image buffer whose only
 * configuration is this one.
 */
package com.jetbrains.rdserver.lux.awt.graphics

import java.awt.GraphicsConfiguration
import java.awt.GraphicsDevice
import java.awt.Rectangle
import java.awt.geom.AffineTransform
import java.awt.image.ColorModel

/** A client's screen that windows are drawn for: its [bounds] and [scale]. */
class LuxGraphicsConfiguration(private val bounds: Rectangle, val scale: Double) : GraphicsConfiguration() {
  /**
   * The device points back to this configuration, so getDevice().getDefaultConfiguration() returns
   * this same object.
   */
  private val device = object : GraphicsDevice() {
    override fun getType(): Int = TYPE_IMAGE_BUFFER
    override fun getIDstring(): String = "lux $bounds x$scale"
    override fun getConfigurations(): Array<GraphicsConfiguration> = arrayOf(this@LuxGraphicsConfiguration)
    override fun getDefaultConfiguration(): GraphicsConfiguration = this@LuxGraphicsConfiguration
  }

  override fun getDevice(): GraphicsDevice = device
  override fun getColorModel(): ColorModel = ColorModel.getRGBdefault()
  override fun getColorModel(transparency: Int): ColorModel = ColorModel.getRGBdefault()
  /**
   * Scales both axes alike: with scale 2.0, the user-space point (10, 5) maps to (20, 10) on the
   * device.
   */
  override fun getDefaultTransform(): AffineTransform = AffineTransform.getScaleInstance(scale, scale)
  override fun getNormalizingTransform(): AffineTransform = AffineTransform()
  /**
   * Returns a copy, so a caller that changes the rectangle leaves the stored bounds untouched.
   */
  override fun getBounds(): Rectangle = Rectangle(bounds)
}
