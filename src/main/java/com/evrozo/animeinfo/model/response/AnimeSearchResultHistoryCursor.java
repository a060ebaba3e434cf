/*
 * Writes AnimeSearchResultHistory objects into the ObjectBox store. A Factory creates the cursor
 * for a transaction, and put packs the date and the byte array into id and value pairs for one
 * native call, then stores the returned key on the entity. Its property ids come from
 * AnimeSearchResultHistory_, so both classes must agree.
 */
package com.evrozo.animeinfo.model.response;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Cursor for entity "AnimeSearchResultHistory".
 */
@SuppressWarnings("java:S2095")
public final class AnimeSearchResultHistoryCursor extends Cursor<AnimeSearchResultHistory> {
    /**
     * Reached through AnimeSearchResultHistory_.__CURSOR_FACTORY when the store needs a cursor for
     * this entity.
     */
    @Internal
    static final class Factory implements CursorFactory<AnimeSearchResultHistory> {
        @Override
        @Nonnull
        public Cursor<AnimeSearchResultHistory> createCursor(@Nonnull Transaction tx, long cursor, @Nonnull BoxStore boxStore) {
            return new AnimeSearchResultHistoryCursor(tx, cursor, boxStore);
        }
    }

    private static final AnimeSearchResultHistory_.AnimeSearchResultHistoryIdGetter ID_GETTER = AnimeSearchResultHistory_.__ID_GETTER;


    /**
     * These resolve to property ids 2 for date and 3 for animeSearchResult, as declared in the
     * metadata class.
     */
    private static final int __ID_date = AnimeSearchResultHistory_.date.id;
    private static final int __ID_animeSearchResult = AnimeSearchResultHistory_.animeSearchResult.id;

    public AnimeSearchResultHistoryCursor(@Nullable Transaction tx, long cursor, @Nonnull BoxStore boxStore) {
        super(tx, cursor, AnimeSearchResultHistory_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(@Nonnull AnimeSearchResultHistory entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box (its new key if it was inserted or the existing key if updated).
     */
    @Override
    public final long put(@Nonnull AnimeSearchResultHistory entity) {


        byte[] animeSearchResult = entity.getAnimeSearchResult();
        // A null array or a null date gets id 0, so that pair is skipped and the field is not
        // written.
        int __id3 = animeSearchResult != null ? __ID_animeSearchResult : 0;
        Date date = entity.getDate();
        int __id1 = date != null ? __ID_date : 0;

        // The byte array goes in the fourth object pair, with the three before it unused. The date
        // is sent as epoch milliseconds in the first long pair, and all other pairs are zero
        // because the entity has no further fields.
        long id = collect313311(cursor, entity.getId(),
                PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, __id3, animeSearchResult,
                __id1, __id1 != 0 ? date.getTime() : 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0);

        // Writing the key back makes a later put of this object update the stored row rather than
        // add a new one.
        entity.setId(id);
        return id;
    }
}
