/*
 * Reads class data from a Kotlin Metadata annotation. When d1 holds data, it decodes the name
 * resolver and class proto from d1 and d2 and reads the class with its type table. Metadata
 * versions below 1.4.0 are passed on as legacy.
 */
package unnamed;

import kotlin.Pair;

import java.util.Objects;

import kotlin.Metadata;

public final class KotlinMetadataHandler extends ViewFinder {
    public KotlinMetadataHandler(Metadata metadata) {
        super();
        String[] data1 = metadata.d1();
        // An empty d1 is treated like no data, so no class is read.
        if (data1.length == 0) {
            data1 = null;
        }
        if (data1 != null) {
            Pair pair = MetadataSignatureUtil.readClassData(data1, metadata.d2());
            NameResolver nameResolver = (NameResolver) pair.getFirst();
            ClassProto classProto = (ClassProto) pair.getSecond();
            boolean legacyVersion = new MetadataVersion(metadata.mv()).compareTo(new MetadataVersion(1, 4, 0)) < 0;
            ClassReader.read(classProto, new ReadContext(nameResolver,
                    new TypeTable(Objects.requireNonNull(classProto.typeTable)), RequirementTable.EMPTY,
                    legacyVersion, null, 48));
        }
        new MetadataVersion(metadata.mv());
        metadata.xi();
    }

    public KotlinMetadataHandler() {}
}
