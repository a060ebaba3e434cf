/*
 * ObjectBox entity that stores a dated search result as raw bytes; an id of 0 means a new record.
 */
package com.evrozo.animeinfo.model.response

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
data class AnimeSearchResultHistory(
    @Id
    var id: Long = 0,
    var date: Date,
    var animeSearchResult:ByteArray
)
