/*
 * Gives Gson one nested data class per JSON object of the anime record, so parsing is a single
 * fromJson into this type and every value is then read through safe calls down the chain. Keys are
 * bound by @SerializedName rather than by the Kotlin names, and @Keep on each class stops code
 * shrinking from removing or renaming classes that Gson reaches only by reflection.
 */
package com.evrozo.animeinfo.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The members of the anime/{id}/full answer that the detail screen reads. Every field is nullable,
 * so a key missing from the answer becomes null instead of failing the parse.
 */
@Keep
data class JikanAnimeInfoResponse(

    @SerializedName("data")
    val data: Data?

) {
    /**
     * The anime record itself. Gson skips JSON keys that have no matching property, so only these
     * ten values are read.
     */
    @Keep
    data class Data(
        @SerializedName("mal_id")
        val mal_id: Int?,

        @SerializedName("title_japanese")
        val title_japanese: String?,

        @SerializedName("title_english")
        val title_english: String?,

        @SerializedName("images")
        val images: Images?,

        @SerializedName("aired")
        val aired: Aired?,

        @SerializedName("airing")
        val airing: Boolean?,

        @SerializedName("score")
        val score: Double?,

        @SerializedName("year")
        val year: Int?,

        @SerializedName("theme")
        val theme: Theme?,

        @SerializedName("trailer")
        val trailer: Trailer?,
    ) {
        @Keep
        data class Images(
            @SerializedName("jpg")
            val jpg: Jpg?,
        ) {
            /**
             * Only the large JPEG URL is read. A missing images or jpg object gives null, just as
             * a missing URL does.
             */
            @Keep
            data class Jpg(
                @SerializedName("large_image_url")
                val large_image_url: String?,
            )
        }

        @Keep
        data class Aired(
            @SerializedName("prop")
            val prop: Prop?,
        ) {
            @Keep
            data class Prop(
                @SerializedName("from")
                val from: DateParts?,

                @SerializedName("to")
                val to: DateParts?,
            )

            /**
             * Each part is nullable on its own, so a date known only to the month or the year
             * still parses.
             */
            @Keep
            data class DateParts(
                @SerializedName("day")
                val day: Int?,

                @SerializedName("month")
                val month: Int?,

                @SerializedName("year")
                val year: Int?,
            )
        }

        /**
         * A missing key leaves the list null, which is not the same as an empty list in the
         * answer.
         */
        @Keep
        data class Theme(
            @SerializedName("openings")
            val openings: List<String>?,

            @SerializedName("endings")
            val endings: List<String>?,
        )

        @Keep
        data class Trailer(
            @SerializedName("url")
            val url: String?,
        )
    }
}
