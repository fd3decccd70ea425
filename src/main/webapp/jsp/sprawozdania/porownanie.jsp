<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Porównanie sprawozdania z oryginałem">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.sprawozdania.PorownanieSprawozdaniaActionBean">
<p><stripes:label for="katalog">Katalog</stripes:label> <stripes:text name="katalog" id="katalog"/>
<stripes:label for="nazwa">Plik</stripes:label> <stripes:text name="nazwa" id="nazwa"/>
<stripes:submit name="formularz" value="Porównaj"/></p>
</stripes:form>
<c:if test="${not empty zawartosc or not empty zawartoscOryginalna}">
<table>
<tr><th>Sprawozdanie</th><th>Oryginał</th></tr>
<tr><td><pre><c:out value="${zawartosc}"/></pre></td><td><pre><c:out value="${zawartoscOryginalna}"/></pre></td></tr>
</table>
</c:if>
<p><stripes:link beanclass="pl.ixranix.pomost.action.sprawozdania.ListaSprawozdanActionBean" event="lista">Lista sprawozdań</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
