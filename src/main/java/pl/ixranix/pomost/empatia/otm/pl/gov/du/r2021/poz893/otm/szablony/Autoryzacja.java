package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.otm.szablony;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.hash.Hashing;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Autoryzacja {

	/**
	 * The checksum is the SHA-1 hex of the serialized interview, split into groups of five joined
	 * by dashes: 40 characters give 8 groups, e.g. "abcde-f0123-...".
	 */
	public AutoryzacjaTyp autoryzacjaTyp(Object wywiad) {
		return new AutoryzacjaTyp()
				.withSumaKontrolna(
						Joiner.on('-').join(Splitter.fixedLength(5).split(Hashing.sha1().hashBytes(Serializacja.marshal(wywiad)).toString()))
				);
	}
}
