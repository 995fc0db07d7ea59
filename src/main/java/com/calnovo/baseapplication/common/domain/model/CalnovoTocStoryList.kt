package com.calnovo.baseapplication.common.domain.model

/**
 * An issue's table of contents.
 */
data class CalnovoTocStoryList(val items: List<TocStoryEntity>)
