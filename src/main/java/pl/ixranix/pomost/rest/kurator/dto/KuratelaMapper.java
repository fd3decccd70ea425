package pl.ixranix.pomost.rest.kurator.dto;

import java.util.stream.Collectors;

import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.rest.osoba.dto.OsobaMapper;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.PodmiotGospodarczyMapper;
import pl.ixranix.pomost.rest.wywiad.dto.WywiadOsobaMapper;

/**
 * Converts Kuratela entities to DTOs; nested objects are converted by their own mappers.
 */
public final class KuratelaMapper {

	private KuratelaMapper() {
	}

	public static KuratelaDTO toDTO(Kuratela kuratela) {
		// A null entity gives a null DTO, so optional relations pass through as null.
		if (kuratela == null) {
			return null;
		}
		KuratelaDTO dto = new KuratelaDTO();
		dto.setId(kuratela.getId());
		dto.setDataOd(kuratela.getDataOd());
		dto.setDataDo(kuratela.getDataDo());
		dto.setPowodPrzyznania(kuratela.getPowodPrzyznania());
		dto.setPowodUchylenia(kuratela.getPowodUchylenia());
		dto.setKurator(KuratorMapper.toDTO(kuratela.getKurator()));
		dto.setObjetyKuratela(OsobaMapper.toDTO(kuratela.getObjetyKuratela()));
		dto.setOrganOrzekajacy(PodmiotGospodarczyMapper.toDTO(kuratela.getOrganOrzekajacy()));
		// A null wywiady collection stays null in the DTO; an empty one becomes an empty list.
		if (kuratela.getWywiady() != null) {
			dto.setWywiady(kuratela.getWywiady().stream().map(WywiadOsobaMapper::toDTO).collect(Collectors.toList()));
		}
		return dto;
	}

}
