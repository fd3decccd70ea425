<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Uprawnienia pracowników do usług grupowych">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.empatia.action.ug.ustawienia.UprawnieniaActionBean">
<p><stripes:label for="nazwisko">Nazwisko</stripes:label> <stripes:text name="p.nazwisko" id="nazwisko"/>
<stripes:label for="imie">Imię</stripes:label> <stripes:text name="p.imie" id="imie"/>
<stripes:submit name="formularz" value="Wyszukaj"/></p>
<c:set var="wszystkie" value="${actionBean.wszystkieUprawnienia()}"/>
<c:choose>
<c:when test="${empty actionBean.uprawnienia}"><p>Brak pracowników.</p></c:when>
<c:otherwise>
<table>
<tr><th>Pracownik</th>
<c:forEach items="${wszystkie}" var="u"><th><c:choose><c:when test="${u == 'OBSLUGA_ZUS'}">Obsługa informacji ZUS</c:when><c:when test="${u == 'UWZGLEDNIANY_DO_AUTODEKRETACJI_ZUS'}">Uwzględniany w dekretacji automatycznej</c:when><c:when test="${u == 'UWZGLEDNIANY_DO_DEKRETACJI_RECZNEJ_ZUS'}">Uwzględniany w dekretacji ręcznej</c:when><c:otherwise>${u}</c:otherwise></c:choose></th></c:forEach></tr>
<c:forEach items="${actionBean.uprawnienia}" var="e">
<tr><td><c:out value="${e.key.nazwisko} ${e.key.imie} (${e.key.login})"/></td>
<c:forEach items="${wszystkie}" var="u"><td><stripes:checkbox name="uprawnienia[${e.key.idPracownika}]" value="${u}" checked="${e.value}"/></td></c:forEach></tr>
</c:forEach>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</c:otherwise>
</c:choose>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.UslugiGrupoweAction">Usługi grupowe</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
