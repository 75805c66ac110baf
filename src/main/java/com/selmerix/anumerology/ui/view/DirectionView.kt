/*
 * Draws a fixed-size chart of eight square boxes around a filled yellow centre circle: one box
 * each above, right, below and left of the centre, and one on each diagonal. Each box is joined to
 * the centre by a line, holds one character of the chart numbers, and has a text label outside it.
 * onMeasure turns the constant dp and sp sizes into pixels. onDraw draws only when
 * chartData.numbers is non-empty. It calls drawDirectionLine first, which strokes the shapes and
 * fills the shared textNumber and textDirection point fields; drawNumberText and drawDirectionText
 * then read those points, so they must run after it.
 */
package com.selmerix.anumerology.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.selmerix.anumerology.data.DirectionChartData
import com.selmerix.anumerology.utils.getSpecialDirectionColor
import com.selmerix.anumerology.utils.getValueFromDp
import com.selmerix.anumerology.utils.getValueFromSp

class DirectionView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val sizeInDp:Int = 250
    private val heightInDp:Int = 250
    /**
     * Width is larger than height. The boxes are spaced by fractions of half the height, and the
     * left and right labels extend sideways past the outermost boxes.
     */
    private val widthInDp:Int = 350
    private val directionTextSizeInSp:Int = 14
    private val numberTextSizeInSp:Int = 24
    /**
     * Pixel values written by onMeasure; they stay 0 until the view has been measured.
     */
    private var directionTextSize:Float = 0F
    private var numberTextSize:Float = 0F
    private var size:Int = 0
    private var directionWidth:Int = 0
    private var directionHeight:Int = 0
    /**
     * Replaced through setChart; onDraw draws nothing while its numbers string is empty.
     */
    private var chartData: DirectionChartData = DirectionChartData()

    /**
     * Text anchors for the box numbers, recomputed on every drawDirectionLine call. Point 0 is the
     * centre, and points 1 to 8 go clockwise from the top box. The suffix is a box position, not
     * an index into chartData.numbers; drawNumberText does that mapping.
     */
    private var textNumber0Point = PointF(0F, 0F)
    private var textNumber1Point = PointF(0F, 0F)
    private var textNumber2Point = PointF(0F, 0F)
    private var textNumber3Point = PointF(0F, 0F)
    private var textNumber4Point = PointF(0F, 0F)
    private var textNumber5Point = PointF(0F, 0F)
    private var textNumber6Point = PointF(0F, 0F)
    private var textNumber7Point = PointF(0F, 0F)
    private var textNumber8Point = PointF(0F, 0F)

    /**
     * Label anchors that match the box positions 1 to 8. Labels 1 and 5 are centred, 2 to 4 start
     * at their anchor, and 6 to 8 end at it.
     */
    private var textDirection1Point = PointF(0F, 0F)
    private var textDirection2Point = PointF(0F, 0F)
    private var textDirection3Point = PointF(0F, 0F)
    private var textDirection4Point = PointF(0F, 0F)
    private var textDirection5Point = PointF(0F, 0F)
    private var textDirection6Point = PointF(0F, 0F)
    private var textDirection7Point = PointF(0F, 0F)
    private var textDirection8Point = PointF(0F, 0F)

    private var defaultColor:Int = 0

    /**
     * Reads the theme's editTextColor for strokes and labels. If the attribute is missing, the
     * colour is 0 (fully transparent). The finally block recycles the TypedArray even if getColor
     * throws.
     */
    init {
        context.getTheme().obtainStyledAttributes(
            intArrayOf(android.R.attr.editTextColor)
        ).apply {
            try {
                defaultColor = getColor(0, 0)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Invalidating schedules onDraw with the new data; no re-layout is requested because the
     * measured size never depends on the data.
     */
    fun setChart(chartData: DirectionChartData) {
        this.chartData = chartData
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The order is required: the two text passes read points that drawDirectionLine computes
        // in this same draw.
        if(chartData.numbers.length > 0){
            drawDirectionLine(canvas)
            drawNumberText(canvas)
            drawDirectionText(canvas)
        }
    }

    /**
     * The parent's measure specs are ignored, so the view always asks for directionWidth by
     * directionHeight. The text sizes are also refreshed here, so a draw before the first measure
     * would use zero sizes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        size = getValueFromDp(this.context, sizeInDp).toInt()
        directionWidth = getValueFromDp(this.context, widthInDp).toInt()
        directionHeight = getValueFromDp(this.context, heightInDp).toInt()
        directionTextSize = getValueFromSp(this.context, directionTextSizeInSp)
        numberTextSize = getValueFromSp(this.context, numberTextSizeInSp)

        setMeasuredDimension(directionWidth, directionHeight)
    }

    // Draws the lines and boxes, and stores the text positions used by drawNumberText and drawDirectionText
    private fun drawDirectionLine(canvas: Canvas){
        val paint = Paint()
        // Gap between a box edge and its label.
        val adjustment = getValueFromDp(this.context, 3)
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 5F
            color = defaultColor
        }
        val path = Path()
        // Centre of the view in its own coordinates; every shape is placed relative to it.
        val centerPoint = PointF(0.5F*directionWidth, 0.5F*directionHeight)
        val zero = PointF(0F, 0F)
        // Side length of each box, 1.25 times the number text size. For example, a 48 px text size
        // gives 60 px boxes with a 30 px half-side.
        val offset = 1.25F * numberTextSize

        // With a 500 px height, half height is 250: straight boxes sit 150 px from the centre, and
        // diagonal boxes 112.5 px along each axis. The diagonals are therefore about 159 px away,
        // slightly farther than the straight boxes. The '2' copies hold the same values and are
        // used only for line endpoints.
        val useYH = 0.6F*(centerPoint.y - zero.y)
        val useYH2 = 0.6F*(centerPoint.y - zero.y)

        val useYHD = 0.45F*(centerPoint.y - zero.y)
        val useYHD2 = 0.45F*(centerPoint.y - zero.y)

        path.moveTo(centerPoint.x, centerPoint.y)
        // The line stops at the box's near edge (centre minus useYH plus half a side), so it never
        // crosses into the box.
        path.lineTo(centerPoint.x, centerPoint.y-useYH2+0.5F*offset)
        canvas.drawRect(
            centerPoint.x-0.5F*offset,
            centerPoint.y-useYH-0.5F*offset,
            centerPoint.x+0.5F*offset,
            centerPoint.y-useYH+0.5F*offset,
            paint
        )
        textNumber1Point.x = centerPoint.x
        // drawText takes a baseline. Adding 0.35 times the text size lowers the baseline so the
        // digit appears roughly centred in the box.
        textNumber1Point.y = centerPoint.y-useYH+0.35F*numberTextSize
        textDirection1Point.x = centerPoint.x
        // Baseline sits above the top box edge by the adjustment gap, so the label stays outside
        // the box.
        textDirection1Point.y = centerPoint.y-useYH-0.5F*offset-adjustment

        path.moveTo(centerPoint.x, centerPoint.y)
        // Diagonal lines end at the box corner nearest the centre (x minus half a side, y plus
        // half a side for this upper-right box).
        path.lineTo(centerPoint.x+useYHD2-0.5F*offset,centerPoint.y-useYHD+0.5F*offset)
        canvas.drawRect(
            centerPoint.x+useYHD-0.5F*offset,
            centerPoint.y-useYHD-0.5F*offset,
            centerPoint.x+useYHD+0.5F*offset,
            centerPoint.y-useYHD+0.5F*offset,
            paint
        )
        textNumber2Point.x = centerPoint.x+useYHD
        textNumber2Point.y = centerPoint.y-useYHD+0.35F*numberTextSize
        // Anchor just right of the box edge; drawDirectionText left-aligns this label so it grows
        // away from the box.
        textDirection2Point.x = centerPoint.x+useYHD+0.5F*offset+adjustment
        textDirection2Point.y = centerPoint.y-useYHD+0.35F*directionTextSize

        path.moveTo(centerPoint.x, centerPoint.y)
        path.lineTo(centerPoint.x+useYH2-0.5F*offset, centerPoint.y)
        canvas.drawRect(
            centerPoint.x+useYH-0.5F*offset,
            centerPoint.y-0.5F*offset,
            centerPoint.x+useYH+0.5F*offset,
            centerPoint.y+0.5F*offset,
            paint
        )
        textNumber3Point.x = centerPoint.x+useYH
        textNumber3Point.y = centerPoint.y+0.35F*numberTextSize
        textDirection3Point.x = centerPoint.x+useYH+0.5F*offset+adjustment
        textDirection3Point.y = centerPoint.y+0.35F*directionTextSize

        path.moveTo(centerPoint.x, centerPoint.y)
        path.lineTo(centerPoint.x+useYHD2-0.5F*offset, centerPoint.y+useYHD-0.5F*offset)
        canvas.drawRect(
            centerPoint.x+useYHD-0.5F*offset,
            centerPoint.y+useYHD-0.5F*offset,
            centerPoint.x+useYHD+0.5F*offset,
            centerPoint.y+useYHD+0.5F*offset,
            paint
        )
        textNumber4Point.x = centerPoint.x+useYHD
        textNumber4Point.y = centerPoint.y+useYHD+0.35F*numberTextSize
        textDirection4Point.x = centerPoint.x+useYHD+0.5F*offset+adjustment
        textDirection4Point.y = centerPoint.y+useYHD+0.35F*directionTextSize

        path.moveTo(centerPoint.x, centerPoint.y)
        path.lineTo(centerPoint.x, centerPoint.y+useYH2-0.5F*offset)
        canvas.drawRect(
            centerPoint.x-0.5F*offset,
            centerPoint.y+useYH-0.5F*offset,
            centerPoint.x+0.5F*offset,
            centerPoint.y+useYH+0.5F*offset,
            paint
        )
        textNumber5Point.x = centerPoint.x
        textNumber5Point.y = centerPoint.y+useYH+0.35F*numberTextSize
        textDirection5Point.x = centerPoint.x
        // The baseline goes a full side below the box centre line, half a side past the box
        // bottom, so the label's glyphs clear the box.
        textDirection5Point.y = centerPoint.y+useYH+offset+adjustment

        path.moveTo(centerPoint.x, centerPoint.y)
        path.lineTo(centerPoint.x-useYHD2+0.5F*offset, centerPoint.y+useYHD-0.5F*offset)
        canvas.drawRect(
            centerPoint.x-useYHD-0.5F*offset,
            centerPoint.y+useYHD-0.5F*offset,
            centerPoint.x-useYHD+0.5F*offset,
            centerPoint.y+useYHD+0.5F*offset,
            paint
        )
        textNumber6Point.x = centerPoint.x-useYHD
        textNumber6Point.y = centerPoint.y+useYHD+0.35F*numberTextSize
        textDirection6Point.x = centerPoint.x-useYHD-0.5F*offset-adjustment
        textDirection6Point.y = centerPoint.y+useYHD+0.35F*directionTextSize

        path.moveTo(centerPoint.x, centerPoint.y)
        path.lineTo(centerPoint.x-useYH2+0.5F*offset, centerPoint.y)
        canvas.drawRect(
            centerPoint.x-useYH-0.5F*offset,
            centerPoint.y-0.5F*offset,
            centerPoint.x-useYH+0.5F*offset,
            centerPoint.y+0.5F*offset,
            paint
        )
        textNumber7Point.x = centerPoint.x-useYH
        textNumber7Point.y = centerPoint.y+0.35F*numberTextSize
        textDirection7Point.x = centerPoint.x-useYH-0.5F*offset-adjustment
        textDirection7Point.y = centerPoint.y+0.35F*directionTextSize

        path.moveTo(centerPoint.x, centerPoint.y)
        path.lineTo(centerPoint.x-useYHD2+0.5F*offset,centerPoint.y-useYHD+0.5F*offset)
        canvas.drawRect(
            centerPoint.x-useYHD-0.5F*offset,
            centerPoint.y-useYHD-0.5F*offset,
            centerPoint.x-useYHD+0.5F*offset,
            centerPoint.y-useYHD+0.5F*offset,
            paint
        )
        textNumber8Point.x = centerPoint.x-useYHD
        textNumber8Point.y = centerPoint.y-useYHD+0.35F*numberTextSize
        textDirection8Point.x = centerPoint.x-useYHD-0.5F*offset-adjustment
        textDirection8Point.y = centerPoint.y-useYHD+0.35F*directionTextSize

        // All eight lines collect in one path and are stroked once with the same paint as the
        // boxes.
        canvas.drawPath(path,paint)
        paint.apply {
            style = Paint.Style.FILL
            color = Color.YELLOW
        }

        // The circle is drawn after the lines, so it covers their shared start at the centre. Its
        // radius is 0.75 times the text size, which is 0.6 of a box side.
        canvas.drawCircle(centerPoint.x,centerPoint.y,0.75F*numberTextSize, paint)
        // Replaced with a new PointF rather than updated in place like the other points.
        textNumber0Point = PointF(centerPoint.x,centerPoint.y+0.35F*numberTextSize)
    }

    private fun drawNumberText(canvas: Canvas){
        val paint = Paint()
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.BLACK
            textSize = numberTextSize
            textAlign = Paint.Align.CENTER
        }

        // The centre number is always black and never goes through getSpecialDirectionColor.
        // Indices 0 through 8 are read in this method, so numbers must hold at least nine
        // characters.
        canvas.drawText(
                chartData.numbers[0].toString(),
                textNumber0Point.x,
                textNumber0Point.y,
                paint
        )

        // Each outer number's colour comes from getSpecialDirectionColor, given the character as a
        // string and defaultColor.
        paint.color = getSpecialDirectionColor(context, chartData.numbers[1].toString(), defaultColor)
        canvas.drawText(
                chartData.numbers[1].toString(),
                textNumber1Point.x,
                textNumber1Point.y,
                paint
        )

        // Boxes 1 to 8, clockwise from the top, show numbers[1], [3], [7], [4], [2], [6], [8] and
        // [5], in that order.
        paint.color = getSpecialDirectionColor(context, chartData.numbers[3].toString(), defaultColor)
        canvas.drawText(
                chartData.numbers[3].toString(),
                textNumber2Point.x,
                textNumber2Point.y,
                paint
        )

        paint.color = getSpecialDirectionColor(context, chartData.numbers[7].toString(), defaultColor)
        canvas.drawText(
                chartData.numbers[7].toString(),
                textNumber3Point.x,
                textNumber3Point.y,
                paint
        )

        paint.color = getSpecialDirectionColor(context, chartData.numbers[4].toString(), defaultColor)
        canvas.drawText(
                chartData.numbers[4].toString(),
                textNumber4Point.x,
                textNumber4Point.y,
                paint
        )

        paint.color = getSpecialDirectionColor(context, chartData.numbers[2].toString(), defaultColor)
        canvas.drawText(
                chartData.numbers[2].toString(),
                textNumber5Point.x,
                textNumber5Point.y,
                paint
        )

        paint.color = getSpecialDirectionColor(context, chartData.numbers[6].toString(), defaultColor)
        canvas.drawText(
                chartData.numbers[6].toString(),
                textNumber6Point.x,
                textNumber6Point.y,
                paint
        )

        paint.color = getSpecialDirectionColor(context, chartData.numbers[8].toString(), defaultColor)
        canvas.drawText(
                chartData.numbers[8].toString(),
                textNumber7Point.x,
                textNumber7Point.y,
                paint
        )

        paint.color = getSpecialDirectionColor(context, chartData.numbers[5].toString(), defaultColor)
        canvas.drawText(
                chartData.numbers[5].toString(),
                textNumber8Point.x,
                textNumber8Point.y,
                paint
        )
    }

    /**
     * Labels use the theme colour and the smaller direction text size; the alignment changes per
     * side so each label sits outside its box.
     */
    private fun drawDirectionText(canvas: Canvas){
        val paint = Paint()
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = defaultColor
            textSize = directionTextSize
            textAlign = Paint.Align.CENTER
        }

        canvas.drawText(
            chartData.nn,
            textDirection1Point.x,
            textDirection1Point.y,
            paint
        )

        canvas.drawText(
            chartData.ss,
            textDirection5Point.x,
            textDirection5Point.y,
            paint
        )

        // Right-side labels (ne, ee, se) are left-aligned so the text runs rightward from the
        // anchor, away from the boxes.
        paint.textAlign = Paint.Align.LEFT
        canvas.drawText(
            chartData.ne,
            textDirection2Point.x,
            textDirection2Point.y,
            paint
        )

        canvas.drawText(
            chartData.ee,
            textDirection3Point.x,
            textDirection3Point.y,
            paint
        )

        canvas.drawText(
            chartData.se,
            textDirection4Point.x,
            textDirection4Point.y,
            paint
        )

        // Left-side labels (sw, ww, nw) are right-aligned so the text ends at the anchor and runs
        // leftward, away from the boxes.
        paint.textAlign = Paint.Align.RIGHT
        canvas.drawText(
            chartData.sw,
            textDirection6Point.x,
            textDirection6Point.y,
            paint
        )

        canvas.drawText(
            chartData.ww,
            textDirection7Point.x,
            textDirection7Point.y,
            paint
        )

        canvas.drawText(
            chartData.nw,
            textDirection8Point.x,
            textDirection8Point.y,
            paint
        )
    }

}
