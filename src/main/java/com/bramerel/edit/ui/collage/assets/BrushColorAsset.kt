package com.bramerel.edit.ui.collage.assets

/**
 * Solid background colours offered in the collage editor, in display order, as strings for
 * Color.parseColor. Entry 0 is the grid's initial background (an undo back to the first state
 * applies it), so it stays first; new colours go at the end, since their index is stored.
 */
object BrushColorAsset {
    /**
     * A new list on every call. Every entry must be a #RRGGBB or #AARRGGBB string, or
     * Color.parseColor throws IllegalArgumentException.
     */
    fun listColorBrush() = listOf(
        "#FFFFFF", "#000000", "#F2F2F2", "#BDBDBD", "#757575", "#424242",
        "#FFEBEE", "#FFCDD2", "#EF9A9A", "#E57373", "#F44336", "#C62828",
        "#FCE4EC", "#F8BBD0", "#F48FB1", "#EC407A", "#E91E63", "#AD1457",
        "#F3E5F5", "#CE93D8", "#AB47BC", "#7B1FA2", "#D1C4E9", "#7E57C2",
        "#512DA8", "#C5CAE9", "#5C6BC0", "#303F9F", "#BBDEFB", "#64B5F6",
        "#2196F3", "#1565C0", "#B3E5FC", "#29B6F6", "#0277BD", "#B2EBF2",
        "#26C6DA", "#00838F", "#B2DFDB", "#26A69A", "#00695C", "#C8E6C9",
        "#66BB6A", "#2E7D32", "#DCEDC8", "#9CCC65", "#558B2F", "#F0F4C3",
        "#D4E157", "#9E9D24", "#FFF9C4", "#FFEE58", "#F9A825", "#FFECB3",
        "#FFCA28", "#FF8F00", "#FFE0B2", "#FFA726", "#EF6C00", "#FFCCBC",
        "#FF7043", "#D84315", "#D7CCC8", "#8D6E63", "#4E342E", "#CFD8DC",
        "#78909C", "#37474F"
    )
}
