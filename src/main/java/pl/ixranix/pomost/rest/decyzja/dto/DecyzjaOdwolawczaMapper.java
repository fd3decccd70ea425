package pl.ixranix.pomost.rest.decyzja.dto;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.DecyzjaOdwolawcza;

/**
 * Static mapper from the appeal-decision entity to its REST DTO; holds no state.
 */
public final class DecyzjaOdwolawczaMapper {

    private DecyzjaOdwolawczaMapper() {
    }

    /**
     * Returns null for a null entity, so callers can map optional links directly.
     */
    public static DecyzjaOdwolawczaDTO toDTO(DecyzjaOdwolawcza decyzjaOdwolawcza) {
        if (decyzjaOdwolawcza == null) {
            return null;
        }
        DecyzjaOdwolawczaDTO dto = new DecyzjaOdwolawczaDTO();
        dto.setId(decyzjaOdwolawcza.getIdDecyzjiOdw());
        dto.setUrzedowyNumer(decyzjaOdwolawcza.getUrzedNrOdw());
        dto.setDataPodjecia(LocalDates.from(decyzjaOdwolawcza.getDataPodjecia()));
        dto.setKodRodzaju(decyzjaOdwolawcza.getKodRodzajuDecOdw());
        dto.setPodstawaPrawna(decyzjaOdwolawcza.getPodstawaPrawna());
        dto.setUzasadnienie(decyzjaOdwolawcza.getUzasadnienie());
        // A null flag leaves the DTO field unset; only the short value 1 maps to true, any other
        // value to false.
        if (decyzjaOdwolawcza.getCzyZaskarzonoNsa() != null) {
            dto.setCzyZaskarzonoNsa(decyzjaOdwolawcza.getCzyZaskarzonoNsa().shortValue() == 1);
        }
        // The nested appeal goes through OdwolanieMapper, which also returns null when no appeal
        // is linked.
        dto.setOdwolanie(OdwolanieMapper.toDTO(decyzjaOdwolawcza.getOdwolanie()));
        return dto;
    }
}
