package pl.ixranix.pomost.edoreczenia.databind.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import pl.ixranix.integracja.edoreczenia.AdresDoEdoreczen;

/**
 * Reads an AdresDoEdoreczen from a single JSON string token, the counterpart of
 * AdresDoEdoreczenSerializer.
 */
public class AdresDoEdoreczenDeserializer extends JsonDeserializer<AdresDoEdoreczen> {

  @Override
  public AdresDoEdoreczen deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
    // Takes the current token's text as is; parsing rules and failures on malformed input come
    // from AdresDoEdoreczen.valueOf.
    return AdresDoEdoreczen.valueOf(jsonParser.getText());
  }
}
