// Stands in for the reader SDK's reading mode (com.calnovo.sdk), which can't be had here.
package com.calnovo.sdk.presentation.reader.view.custom

enum class ReadMode(val value: Int) {
    PDF(0),
    TEXT(1)
}
