package com.calnovo.baseapplication.common.domain.model

/**
 * One story of an issue's table of contents.
 */
data class TocStoryEntity(val id: Int, val title: String, val section: String, val excerpt: String)
