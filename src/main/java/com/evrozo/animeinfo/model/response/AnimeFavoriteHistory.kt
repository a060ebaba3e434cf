/*
 * ObjectBox entity for one favorited anime; an id of 0 tells ObjectBox to assign a new id on put.
 */
package com.evrozo.animeinfo.model.response

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
data class AnimeFavoriteHistory(
    @Id
    var id: Long = 0,
    var imgUrl:String,
    var anilistId:Int,
    var japaneseTitle:String,
    var date: Date,
)
