package pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto;

import pl.ixranix.pomost.edoreczenia.orm.Wiadomosc;
import pl.ixranix.pomost.rest.decyzja.dto.DecyzjaMapper;
import pl.ixranix.pomost.rest.pismo.dto.PismoMapper;
import pl.ixranix.pomost.rest.pracownik.dto.PracownikMapper;

public final class WiadomoscMapper {
	private WiadomoscMapper() {
		
	}

	/**
	 * Related decyzja, pismo and pracownik are mapped every time; the JSON view settles which of
	 * them get serialized.
	 */
	public static WiadomoscDTO toDTO(Wiadomosc wiadomosc) {
		WiadomoscDTO dto = new WiadomoscDTO();
		dto.setId(wiadomosc.getIdWiadomosci());
		dto.setDataUtworzenia(wiadomosc.getDataUtworzenia());
		dto.setStatus(wiadomosc.getStatus());
		dto.setDecyzja(DecyzjaMapper.toDTO(wiadomosc.getDecyzja()));
		dto.setPismo(PismoMapper.toDTO(wiadomosc.getPismo()));
		// The second argument to PracownikMapper.toDTO is passed as null.
		dto.setPracownik(PracownikMapper.toDTO(wiadomosc.getPracownik(), null));
		return dto;
	}
}
