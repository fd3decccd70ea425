package pl.ixranix.pomost.rest.empatia.terminal.dto;

import pl.ixranix.pomost.orm.Terminal;

public final class TerminalMapper {

    private TerminalMapper() {
    }

    /**
     * Null gives null, so an interview with no terminal maps directly.
     */
    public static TerminalDTO toDTO(Terminal terminal) {
        if (terminal == null) {
            return null;
        }
        // Carries only the id, the device id and the authentication flag; nothing else of the
        // terminal is exposed.
        TerminalDTO dto = new TerminalDTO();
        dto.setId(terminal.getId());
        dto.setIdUrzadzenia(terminal.getIdUrzadzenia());
        dto.setUwierzytelnione(terminal.getUwierzytelnione());
        return dto;
    }
}
