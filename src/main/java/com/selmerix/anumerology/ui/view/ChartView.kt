/*
 * Draws a chart from a string of at least fourteen characters and up to three dates: the dates as
 * text rows, then a triangle of lines (without its slanted sides when isTriangle is false),
 * characters placed in its bands, and a border. setChart stores the inputs and invalidates, and
 * onDraw draws nothing while numbers is empty. The draw steps run in a fixed order because each
 * one sets coordinates that the next one reads. onMeasure also reads row5Y, so the height follows
 * the last drawing.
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

import androidx.core.content.res.use

import com.selmerix.anumerology.utils.getCharacterColor
import com.selmerix.anumerology.utils.getValueFromDp
import com.selmerix.anumerology.utils.getValueFromSp
import com.selmerix.anumerology.utils.splitDate

class ChartView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Layout values that the draw steps write and that later steps and onMeasure read. They stay
     * zero until the first draw with numbers set.
     */
    private var canvasHeight: Int = 0
    private var row1Y: Float = 0f
    private var row2Y: Float = 0f
    private var row3Y: Float = 0f
    private var row4Y: Float = 0f
    private var row5Y: Float = 0f
    private var size: Int = 0
    private var text1X: Float = 0f
    private var text2X: Float = 0f
    private var text3X: Float = 0f
    private var text4X: Float = 0f
    private var textSize: Float = 0f

    private val sizeInDp = 300
    private val heightInDp = 250
    private val textSizeInSp = 20

    private var isTriangle = true

    private val offset = 10F

    private var startY = offset
    private var triangleStartY = offset
    private var numbers = ""
    private var birthDate = ""
    private var fatherBirthDate = ""
    private var motherBirthDate = ""
    private var defaultColor = 0

    /**
     * Text and line colors come from the theme's editTextColor and fall back to 0, which is fully
     * transparent, if the theme lacks it.
     */
    init {
        context.theme.obtainStyledAttributes(
            intArrayOf(
                android.R.attr.editTextColor
            )
        ).use {
            defaultColor = it.getColor(0, 0)
        }
    }

    fun setChart(
        numbers: String,
        birthDate: String,
        fatherBirthDate: String,
        motherBirthDate: String,
        isTriangle: Boolean,
    ) {
        this.numbers = numbers
        this.birthDate = birthDate
        this.fatherBirthDate = fatherBirthDate
        this.motherBirthDate = motherBirthDate
        this.isTriangle = isTriangle

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (numbers.isNotEmpty()) {
            drawBirthdateText(canvas)
            drawTriangle(canvas)
            drawNumbers(canvas)
            drawBox(canvas)
            // row5Y is only known after drawTriangle, so a new layout pass lets onMeasure size the
            // view to the drawn content.
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        textSize = getValueFromSp(context, textSizeInSp)

        size = getValueFromDp(context, sizeInDp).toInt()
        // Before the first draw, row5Y is 0 and the height falls back to 250dp. After that, the
        // height is the last number row plus one and a half text heights. The width is 300dp
        // whatever the measure specs say.
        canvasHeight = (
                if (row5Y > 0) row5Y + (textSize * 1.5f)
                else getValueFromDp(context, heightInDp)
                ).toInt()
        setMeasuredDimension(size, canvasHeight)
    }

    private fun drawBirthdateText(canvas: Canvas) {

        val paint = Paint()
        with(paint) {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = defaultColor
            textSize = this@ChartView.textSize
        }

        val verticalPadding = getValueFromDp(context, 8)
        var row = textSize + verticalPadding
        val offset = 0.25f

        // The columns are placed around the center. With size 300 and textSize 20 they come out at
        // x 85, 115, 165 and 195.
        text1X = (size * .5f) - (textSize * offset) - (3f * textSize)
        text2X = (size * .5f) - (textSize * offset) - (1.5f * textSize)
        text3X = (size * .5f) - (textSize * offset) + (1f * textSize)
        text4X = (size * .5f) - (textSize * offset) + (2.5f * textSize)

        // Each parent date adds a row above the person's own date. The result of splitDate is read
        // at indices 0 to 3.
        if (fatherBirthDate.isNotEmpty()) {
            val dates = splitDate(fatherBirthDate)

            canvas.drawText(dates[0], text1X, row, paint)
            canvas.drawText(dates[1], text2X, row, paint)
            canvas.drawText(dates[2], text3X, row, paint)
            canvas.drawText(dates[3], text4X, row, paint)

            row += textSize + verticalPadding
        }

        if (motherBirthDate.isNotEmpty()) {
            val dates = splitDate(motherBirthDate)

            canvas.drawText(dates[0], text1X, row, paint)
            canvas.drawText(dates[1], text2X, row, paint)
            canvas.drawText(dates[2], text3X, row, paint)
            canvas.drawText(dates[3], text4X, row, paint)

            row += textSize + verticalPadding
        }

        val dates = splitDate(birthDate)

        canvas.drawText(dates[0], text1X, row, paint)
        canvas.drawText(dates[1], text2X, row, paint)
        canvas.drawText(dates[2], text3X, row, paint)
        canvas.drawText(dates[3], text4X, row, paint)

        // Half a text height below the last date baseline, so the triangle moves down for each
        // parent date drawn.
        triangleStartY = row + (textSize * .5f)
    }

    private fun drawTriangle(canvas: Canvas) {

        // With size 300 the padding is 52.5, so the top edge runs from x 62.5 to 247.5,
        // middleLength is 185, and the apex lies 129.5 below triangleStartY.
        val padding = size * .175f

        val path = Path()

        val start1 = PointF(offset + padding, triangleStartY).apply {
            path.moveTo(this.x - (offset * 0.245f), this.y)
        }

        val end1 = PointF(size * 1f - padding, triangleStartY).apply {
            path.lineTo(this.x, this.y)
        }

        val middleLength = end1.x - start1.x
        val middleHeight = 0.7f * middleLength
        val middle = PointF(size * .5f, triangleStartY + middleHeight).apply {
            if (isTriangle) {
                path.lineTo(this.x, this.y)
                path.lineTo(start1.x, triangleStartY)
            }
        }
        // A vertical stroke 7px right of center, down to 0.6 of the height, splits the upper two
        // bands into halves.
        path.moveTo((size * .5f) + 7f, triangleStartY)
        path.lineTo((size * .5f) + 7f, triangleStartY + (.6f * middleHeight))

        val start2 = PointF(
            start1.x + (middleLength * .15f),
            triangleStartY + (middleHeight * .3f)
        ).also {
            path.moveTo(it.x, it.y)
        }

        val end2 = PointF(
            end1.x - (middleLength * .15f),
            triangleStartY + (middleHeight * .3f)
        ).also {
            path.lineTo(it.x, it.y)
        }

        // First band baseline: halfway between the top edge and the second line less the 7px
        // stroke, moved down half a text height.
        row1Y = triangleStartY + (start2.y - triangleStartY - 7f) * .5f + (textSize * .5f)

        val start3 = PointF(
            start1.x + (middleLength * .3f),
            triangleStartY + (middleHeight * .6f)
        )

        val end3 = PointF(
            end1.x - (middleLength * .3f),
            triangleStartY + (middleHeight * .6f)
        )

        if (isTriangle) {
            path.also {
                it.moveTo(start3.x, start3.y)
                it.lineTo(end3.x, end3.y)
            }
        } else {
            path.also {
                it.moveTo(start2.x, start3.y)
                it.lineTo(end2.x, end3.y)
            }
        }

        // Inner triangle under the third line, inset by about a stroke width and filled with the
        // color for numbers[6].
        val trianglePath = Path().apply {
            moveTo(start3.x + 7f, start3.y + 3.5f)
            lineTo(end3.x - 7f, end3.y + 3.5f)
            lineTo(middle.x, middle.y - 7f)
            lineTo(start3.x + 3.5f, start3.y + 3.5f)
        }


        row2Y = start2.y + (start3.y - start2.y - 7f) * .5f + (textSize * .5f)
        row3Y = start3.y + (middle.y - start3.y) * .5f

        // Bottom line one stroke below the apex. Rows 4 and 5 are spaced 1.5 text heights beneath
        // it.
        val heightOffset = triangleStartY + middleHeight + 7f

        val start5 = PointF(start1.x - (offset * .3f), heightOffset).also {
            path.moveTo(it.x, it.y)
        }

        val end5 = PointF(end1.x + 7f, heightOffset).also {
            path.lineTo(it.x, it.y)
        }

        row4Y = start5.y + (1.5f * textSize)
        row5Y = row4Y + (1.5f * textSize)

        val paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = defaultColor
            strokeWidth = 7f
        }

        canvas.drawPath(path, paint)

        val fillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color =
                getCharacterColor(context, numbers[6].toString())
        }

        canvas.apply {
            drawPath(trianglePath, fillPaint)
        }
    }

    private fun drawNumbers(canvas: Canvas) {

        val paint = Paint()
        with(paint) {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = defaultColor
            textSize = this@ChartView.textSize
        }

        // Character columns sit a quarter text size right of the date columns.
        val column1 = text1X + (textSize * .25f)
        val column2 = text2X + (textSize * .25f)
        val column3 = text3X + (textSize * .25f)
        val column4 = text4X + (textSize * .25f)

        val centerColumn = (size * .5f) - (textSize * .25f)

        canvas.drawText(numbers[0].toString(), column1, row1Y, paint)
        canvas.drawText(numbers[1].toString(), column2, row1Y, paint)
        canvas.drawText(numbers[2].toString(), column3, row1Y, paint)
        canvas.drawText(numbers[3].toString(), column4, row1Y, paint)

        canvas.drawText(numbers[4].toString(), column2, row2Y, paint)
        canvas.drawText(numbers[5].toString(), column3, row2Y, paint)

        // The center character is drawn black over the colored fill, then the paint is reset for
        // the rest.
        paint.color = Color.BLACK
        canvas.drawText(numbers[6].toString(), centerColumn, row3Y, paint)
        paint.color = defaultColor

        // Characters 10 to 13 flank the center in row 3, and the outer two sit one text size
        // beyond the outermost columns.
        canvas.drawText(numbers[10].toString(), column1 - textSize, row3Y, paint)
        canvas.drawText(numbers[11].toString(), column1, row3Y, paint)
        canvas.drawText(numbers[12].toString(), column4, row3Y, paint)
        canvas.drawText(numbers[13].toString(), column4 + textSize, row3Y, paint)

        canvas.drawText(numbers[7].toString(), column2, row4Y, paint)
        canvas.drawText(numbers[8].toString(), column3, row4Y, paint)

        canvas.drawText(numbers[9].toString(), centerColumn, row5Y, paint)
    }

    private fun drawBox(canvas: Canvas) {

        val paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = defaultColor
            strokeWidth = 7f
        }

        val padding = size * .175f

        // Uses the same 0.175 padding as the triangle and runs from startY down to three quarters
        // of a text height below row5Y.
        canvas.drawRect(11f + padding - 7f, startY, size - padding + 8.5f, row5Y + (textSize * .75f), paint)
    }
}
