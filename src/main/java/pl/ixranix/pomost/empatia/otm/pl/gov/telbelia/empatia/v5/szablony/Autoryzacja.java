package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.hash.Hashing;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.wspolne.AutoryzacjaTyp;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Autoryzacja {

    /**
     * Checksum is the lowercase hex SHA-1 of the marshalled document: 40 characters split into
     * 5-character groups and joined with '-', giving 8 groups and 7 dashes.
     */
    public AutoryzacjaTyp autoryzacjaTyp(Object wywiad) {
        // The checksum covers the exact marshalled bytes. Any change in serialization, even
        // whitespace or element order, yields a different value.
        return new AutoryzacjaTyp()
                .withSumaKontrolna(Joiner
                        .on('-')
                        .join(Splitter.fixedLength(5)
                                .split(Hashing
                                        .sha1()
                                        .hashBytes(Serializacja.marshal(wywiad)).toString()))
                );
    }
}
