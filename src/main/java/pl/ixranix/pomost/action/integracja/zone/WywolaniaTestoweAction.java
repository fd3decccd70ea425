package pl.ixranix.pomost.action.integracja.zone;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.zone.api.swiadczenie.RaportyTask;
import pl.ixranix.pomost.zone.api.swiadczenie.SwiadczeniaTask;

/**
 * Prototype-scoped bean whose handlers start integration tasks by hand.
 */
@Component
@Scope("prototype")
public class WywolaniaTestoweAction extends MainActionBean {

    @Autowired
    private TaskExecutor taskExecutor;

    @Autowired
    private RaportyTask raportyTask;

    @Autowired
    private SwiadczeniaTask swiadczeniaTask;

    @DefaultHandler
    public Resolution lista() {
        return new ForwardResolution("/jsp/zone/testowo/lista.jsp");
    }

    public Resolution powtorz() {
        // The task runs on the executor, so the request returns at once; the message reports that
        // the task was queued, not that it succeeded, and task failures never reach this page.
        taskExecutor.execute(swiadczeniaTask::powtorz);
        context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        // Redirect after post, so a refresh does not start the task a second time.
        return new RedirectResolution(WywolaniaTestoweAction.class);
    }

    public Resolution wyslij() {
        taskExecutor.execute(swiadczeniaTask::wyslij);
        context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        return new RedirectResolution(WywolaniaTestoweAction.class);
    }

    public Resolution pobierz() {
        taskExecutor.execute(raportyTask::pobierz);
        context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        return new RedirectResolution(WywolaniaTestoweAction.class);
    }
}
