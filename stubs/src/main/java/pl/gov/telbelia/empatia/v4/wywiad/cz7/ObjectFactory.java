/*
 * Stand-in for the JAXB class generated from the community interview form schema v4, part
 * "wywiad.cz7" (package pl.gov.telbelia.empatia.v4.wywiad.cz7), which is not in the sources.
 * Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v4.wywiad.cz7;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public Dokument createDokument() {
        return new Dokument();
    }

    public Dokument.TrescDokumentu createDokumentTrescDokumentu() {
        return new Dokument.TrescDokumentu();
    }

    public Dokument.TrescDokumentu.Wywiad createDokumentTrescDokumentuWywiad() {
        return new Dokument.TrescDokumentu.Wywiad();
    }

}
