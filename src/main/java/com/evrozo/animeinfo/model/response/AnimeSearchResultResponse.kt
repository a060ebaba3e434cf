/*
 * Holds the JSON response of a search as nested Gson models: the top level carries a frame count,
 * an optional error and a list of matches, each match nests an Anilist record, which nests a
 * Title. Gson maps each JSON key to its field through @SerializedName, so renaming a Kotlin
 * property is safe but changing an annotation string is not.
 */
package com.evrozo.animeinfo.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these classes by reflection and does not enforce Kotlin nullability, so result can
 * still be null.
 */
@Keep
data class AnimeSearchResultResponse(

    @SerializedName("framecount")
    val framecount: Double?,

    @SerializedName("error")
    val error: String?,

    @SerializedName("result")
    val result: List<Result>

){
    /**
     * One match; every field is nullable, so readers must handle absent keys.
     */
    @Keep
    data class Result(
        @SerializedName("anilist")
        val anilist: Anilist?,

        @SerializedName("filename")
        val filename: String?,

        @SerializedName("episode")
        val episode: String?,

        @SerializedName("from")
        val from: Double?,

        @SerializedName("to")
        val to: Double?,

        @SerializedName("similarity")
        val similarity: Double?,

        @SerializedName("video")
        val video: String?,

        @SerializedName("image")
        val image: String?
    ) {
        /**
         * Both ids are nullable Ints and may be missing independently.
         */
        @Keep
        data class Anilist(
            @SerializedName("id")
            val id: Int?,

            @SerializedName("idMal")
            val idMal: Int?,

            @SerializedName("title")
            val title: Title?,

            @SerializedName("synonyms")
            val synonyms: List<String>?,

            @SerializedName("isAdult")
            val isAdult: Boolean?,
        ){
            /**
             * Any of the three title variants may be null, so display code needs a fallback.
             */
            @Keep
            data class Title(
                @SerializedName("native")
                val native: String?,

                @SerializedName("romaji")
                val romaji: String?,

                @SerializedName("english")
                val english: String?,
            )
        }
    }
}
