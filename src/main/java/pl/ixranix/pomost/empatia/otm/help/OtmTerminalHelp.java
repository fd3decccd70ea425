package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.xsd.csizs.pi.mzt.terminal.v2.KzadUtworzTerminalTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.terminal.v2.TerminalTyp;
import pl.ixranix.pomost.orm.Terminal;

/**
 * Builds a create-terminal request from the stored terminal.
 */
public class OtmTerminalHelp {

    public static KzadUtworzTerminalTyp createNewTerminal(Terminal terminal) {
        KzadUtworzTerminalTyp kutt = new KzadUtworzTerminalTyp();

        TerminalTyp tt = new TerminalTyp();
        // The device id is used for both the name and the terminal id.
        tt.setNazwa(terminal.getIdUrzadzenia());
        // Manufacturer and version are fixed values, not taken from the entity.
        tt.setProducent("Acer");
        tt.setWersja("1.91");
        tt.setIdTerminal(terminal.getIdUrzadzenia());
        kutt.setTerminal(tt);

        return kutt;
    }
}
