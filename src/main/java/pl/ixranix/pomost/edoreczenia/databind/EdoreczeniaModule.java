package pl.ixranix.pomost.edoreczenia.databind;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.module.SimpleDeserializers;
import com.fasterxml.jackson.databind.module.SimpleSerializers;
import com.google.errorprone.annotations.Immutable;

import pl.ixranix.integracja.edoreczenia.AdresDoEdoreczen;
import pl.ixranix.pomost.edoreczenia.databind.deserializers.AdresDoEdoreczenDeserializer;
import pl.ixranix.pomost.edoreczenia.databind.serializers.AdresDoEdoreczenSerializer;

/**
 * Jackson module that plugs the custom serializer and deserializer for delivery addresses into an
 * object mapper.
 */
@Immutable
public class EdoreczeniaModule extends Module {

    @Override
    public String getModuleName() {
        // The simple class name is the module's identity, which Jackson uses to tell registered
        // modules apart.
        return EdoreczeniaModule.class.getSimpleName();
    }

    @Override
    public Version version() {
        // No version is declared for this module.
        return Version.unknownVersion();
    }

    /**
     * Reading and writing are both registered, so addresses survive a round trip through the same
     * mapper.
     */
    @Override
    public void setupModule(SetupContext context) {
        context.addDeserializers(deserializers());
        context.addSerializers(serializers());
    }

    private SimpleDeserializers deserializers() {
        SimpleDeserializers deserializers = new SimpleDeserializers();
        deserializers.addDeserializer(AdresDoEdoreczen.class, new AdresDoEdoreczenDeserializer());
        return deserializers;
    }

    private SimpleSerializers serializers() {
        SimpleSerializers serializers = new SimpleSerializers();
        serializers.addSerializer(AdresDoEdoreczen.class, new AdresDoEdoreczenSerializer());
        return serializers;
    }

}
