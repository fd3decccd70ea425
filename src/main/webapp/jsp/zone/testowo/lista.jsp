<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wywołania testowe ZONE">
<stripes:layout-component name="tresc">
<p>Zadania wymiany z CEEB uruchamiane ręcznie (w tle).</p>
<stripes:form beanclass="pl.ixranix.pomost.action.integracja.zone.WywolaniaTestoweAction">
<p><stripes:submit name="wyslij" value="Wyślij świadczenia"/> <stripes:submit name="powtorz" value="Ponów wysyłki"/> <stripes:submit name="pobierz" value="Pobierz raporty"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
