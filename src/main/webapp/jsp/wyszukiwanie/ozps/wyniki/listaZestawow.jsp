<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zapisane zestawy danych">
<stripes:layout-component name="tresc">
<c:set var="zestawy" value="${actionBean.zestawyDanych()}"/>
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.wyniki.PrezentacjaZestawuDanychActionBean">
<table>
<tr><th></th><th>Opis</th><th>Utworzony</th><th>Rodzin</th><th>Osób</th><th></th></tr>
<c:forEach items="${zestawy}" var="z">
<tr><td><stripes:checkbox name="zaznaczoneZestawy" value="${z.id}"/></td><td><c:out value="${z.opis}"/></td><td><c:out value="${z.czas}"/></td><td>${z.liczbaRodzin}</td><td>${z.liczbaOsob}</td>
<td><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.wyniki.PrezentacjaZestawuDanychActionBean" event="pokaz"><stripes:param name="zestaw" value="${z.id}"/>Pokaż</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.wyniki.PrezentacjaZestawuDanychActionBean" event="usun"><stripes:param name="zestaw" value="${z.id}"/>Usuń</stripes:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty zestawy}"><p>Brak zapisanych zestawów danych.</p></c:if>
<stripes:errors field="zaznaczoneZestawy"/>
<p><stripes:submit name="sumaZestawow" value="Suma zaznaczonych zestawów"/> <stripes:submit name="iloczynZestawow" value="Iloczyn zaznaczonych zestawów"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.wyniki.PrezentacjaZestawuDanychActionBean" event="zestawZSqlForm">Nowy zestaw z zapytania SQL</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
