/*
 * Writes AnimeFavoriteHistory objects into the ObjectBox store. The Factory builds one cursor for
 * each transaction. put turns the entity's fields into pairs of property id and value, sends them
 * in a single native call and writes the returned key back onto the entity. The property ids it
 * uses are read from AnimeFavoriteHistory_, so both classes must describe the same properties.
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
 * Cursor for entity "AnimeFavoriteHistory".
 */
@SuppressWarnings("java:S2095")
public final class AnimeFavoriteHistoryCursor extends Cursor<AnimeFavoriteHistory> {
    /**
     * Exposed through AnimeFavoriteHistory_.__CURSOR_FACTORY, which lets the store create this
     * cursor for a given transaction.
     */
    @Internal
    static final class Factory implements CursorFactory<AnimeFavoriteHistory> {
        @Override
        @Nonnull
        public Cursor<AnimeFavoriteHistory> createCursor(@Nonnull Transaction tx, long cursor, @Nonnull BoxStore boxStore) {
            return new AnimeFavoriteHistoryCursor(tx, cursor, boxStore);
        }
    }

    private static final AnimeFavoriteHistory_.AnimeFavoriteHistoryIdGetter ID_GETTER = AnimeFavoriteHistory_.__ID_GETTER;


    /**
     * Read once from the property metadata: these are the ids 2 to 5 declared there for imgUrl,
     * anilistId, japaneseTitle and date.
     */
    private static final int __ID_imgUrl = AnimeFavoriteHistory_.imgUrl.id;
    private static final int __ID_anilistId = AnimeFavoriteHistory_.anilistId.id;
    private static final int __ID_japaneseTitle = AnimeFavoriteHistory_.japaneseTitle.id;
    private static final int __ID_date = AnimeFavoriteHistory_.date.id;

    public AnimeFavoriteHistoryCursor(@Nullable Transaction tx, long cursor, @Nonnull BoxStore boxStore) {
        super(tx, cursor, AnimeFavoriteHistory_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(@Nonnull AnimeFavoriteHistory entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box (its new key if it was inserted or the existing key if updated).
     */
    @Override
    public final long put(@Nonnull AnimeFavoriteHistory entity) {


        String imgUrl = entity.getImgUrl();
        // A null field gets id 0, which marks its pair as unused so no value is written for it;
        // the same pattern guards japaneseTitle and date.
        int __id1 = imgUrl != null ? __ID_imgUrl : 0;
        String japaneseTitle = entity.getJapaneseTitle();
        int __id3 = japaneseTitle != null ? __ID_japaneseTitle : 0;
        Date date = entity.getDate();
        int __id4 = date != null ? __ID_date : 0;

        // The two strings take object pairs and the date is sent as milliseconds since the epoch.
        // anilistId is a primitive int, so it is always written. Every remaining pair is padded
        // with id 0, and both flags are set because this one call carries the whole object.
        long id = collect313311(cursor, entity.getId(),
                PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, imgUrl,
                __id3, japaneseTitle,
                0, null, 0, null,
                __id4, __id4 != 0 ? date.getTime() : 0,
                __ID_anilistId, entity.getAnilistId(),
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0,
                0, 0);

        // Storing the returned key on the object means a later put of the same object updates that
        // row instead of inserting a new one.
        entity.setId(id);
        return id;
    }
}
