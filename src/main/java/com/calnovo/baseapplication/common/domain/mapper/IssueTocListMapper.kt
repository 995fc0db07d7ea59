/*
 * Converts story responses into a table of contents in the same order, copying id, title, section
 * and excerpt; no stories give empty contents.
 */
package com.calnovo.baseapplication.common.domain.mapper

import com.calnovo.api.webservice.model.response.StoryDto
import com.calnovo.baseapplication.common.domain.model.CalnovoTocStoryList
import com.calnovo.baseapplication.common.domain.model.TocStoryEntity

object IssueTocListMapper {
    fun transformToIssueTocList(stories: List<StoryDto>) =
        CalnovoTocStoryList(stories.map { TocStoryEntity(it.id, it.title, it.section, it.excerpt) })
}
