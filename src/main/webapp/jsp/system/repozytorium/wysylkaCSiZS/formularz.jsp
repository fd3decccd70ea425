<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Repozytorium wysyłek CSiZS">
<stripes:layout-component name="tresc">
<p>Czyszczenie usuwa z repozytorium foldery wysyłek CSiZS, których nie ma w bazie danych, oraz foldery puste.</p>
<stripes:form beanclass="pl.ixranix.pomost.action.system.repozytorium.RepozytoriumWysylekCSiZSAction">
<p><stripes:submit name="wyczysc" value="Wyczyść repozytorium"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
