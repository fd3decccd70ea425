package pl.garrinia.eopieka.sops_eopieka;

import java.util.UUID;

import javax.xml.bind.annotation.adapters.XmlAdapter;

final class UUIDAdapter extends XmlAdapter<String, UUID> {

    @Override
    public UUID unmarshal(String string) {
        // Null maps to null in both directions. A malformed string makes UUID.fromString throw
        // IllegalArgumentException during unmarshalling.
        return string != null ? UUID.fromString(string) : null;
    }

    @Override
    public String marshal(UUID uuid) {
        return uuid != null ? uuid.toString() : null;
    }

}
