/*
 * Builds the store configuration. getModel serializes a schema of both entities, with their ids,
 * paired long values and property type codes. builder wraps that schema in a BoxStoreBuilder and
 * registers the matching entity info instances. Entity and property ids here must agree with those
 * declared in AnimeFavoriteHistory_ and AnimeSearchResultHistory_.
 */
package com.evrozo.animeinfo.model.response;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(AnimeFavoriteHistory_.__INSTANCE);
        builder.entity(AnimeSearchResultHistory_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id is the highest one in use, 2, and carries the same long as the
        // AnimeFavoriteHistory entity built below.
        modelBuilder.lastEntityId(2, 9044097606390095471L);
        // Both are zero because neither entity declares an index or a relation.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityAnimeFavoriteHistory(modelBuilder);
        buildEntityAnimeSearchResultHistory(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityAnimeFavoriteHistory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AnimeFavoriteHistory");
        // lastPropertyId names the highest property id, 5 for date, and repeats date's long.
        entityBuilder.id(2, 9044097606390095471L).lastPropertyId(5, 1182195921280534020L);
        // Only the id property gets flags(1), and it is the one marked as id in
        // AnimeFavoriteHistory_.
        entityBuilder.property("id", 6).id(1, 6621366696267156639L)
                .flags(1);
        // The type code for each property must fit the Java type of the matching Property in
        // AnimeFavoriteHistory_.
        entityBuilder.property("imgUrl", 9).id(2, 8343059157091331989L);
        entityBuilder.property("anilistId", 5).id(3, 5622334417685484405L);
        entityBuilder.property("japaneseTitle", 9).id(4, 5089916421013494138L);
        entityBuilder.property("date", 10).id(5, 1182195921280534020L);
        entityBuilder.entityDone();
    }

    private static void buildEntityAnimeSearchResultHistory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AnimeSearchResultHistory");
        // lastPropertyId 3 points at animeSearchResult, the highest property id of this entity,
        // and repeats its long.
        entityBuilder.id(1, 1928492607273226427L).lastPropertyId(3, 6287390654081777699L);
        entityBuilder.property("id", 6).id(1, 5924470529628405416L)
                .flags(1);
        entityBuilder.property("date", 10).id(2, 8857378605664553787L);
        entityBuilder.property("animeSearchResult", 23).id(3, 6287390654081777699L);
        entityBuilder.entityDone();
    }
}
