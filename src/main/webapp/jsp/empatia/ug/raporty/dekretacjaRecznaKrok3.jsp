<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Dekretacja ręczna - krok 3: wybór pracownika">
<stripes:layout-component name="tresc">
<p>Zaznaczonych informacji: ${fn:length(actionBean.zaznaczonePozycje)}.</p>
<stripes:form beanclass="pl.ixranix.pomost.empatia.action.ug.raporty.DekretacjaRecznaAction">
<stripes:hidden name="raport.id" value="${actionBean.raport.id}"/>
<c:forEach items="${actionBean.zaznaczonePozycje}" var="z"><input type="hidden" name="zaznaczonePozycje" value="${z}"/></c:forEach>
<p><stripes:label for="pracownik">Pracownik</stripes:label> <stripes:select name="pracownik" id="pracownik"><stripes:option value="">bez pracownika (cofnięcie dekretacji)</stripes:option>
<c:forEach items="${pracownicy}" var="pr"><stripes:option value="${pr.idPracownika}"><c:out value="${pr.nazwisko} ${pr.imie}"/></stripes:option></c:forEach></stripes:select></p>
<p><stripes:submit name="zatwierdz" value="Zatwierdź"/> <stripes:submit name="zatwierdzIPrzydzielKolejne" value="Zatwierdź i przydziel kolejne"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
