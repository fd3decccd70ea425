package pl.ixranix.pomost.edoreczenia.databind.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import pl.ixranix.integracja.edoreczenia.AdresDoEdoreczen;

/**
 * Writes an AdresDoEdoreczen as a plain JSON string so AdresDoEdoreczenDeserializer can read it
 * back.
 */
public class AdresDoEdoreczenSerializer extends JsonSerializer<AdresDoEdoreczen> {

  @Override
  public void serialize(AdresDoEdoreczen value, JsonGenerator gen, SerializerProvider provider) throws IOException {
    // Emits value() text; value() output must stay parseable by valueOf for round trips.
    gen.writeString(value.value());
  }

}
