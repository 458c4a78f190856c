package com.ralridor.weather;

import MitaNex.Elements.RTL.Convert;

import Swift.Array;

import MilaRo.Weather.Data.ReportManager;

import android.app.Dialog;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

// / <summary>
// / Handles clicks on the report list
// / </summary>
final class ReportIncidentDetailFragment$5
{
	/**
	 * The position indexes viewStructure, the list the adapter rows were built from, so positions
	 * and row names stay aligned.
	 */
	public void onItemClicked(AdapterView<Adapter> parent, View itemView, int position, long id)
	{
		final String item = viewStructure.getItem(position);
		boolean selectionchanged = false;

		if (MitaNex.Elements.RTL.String.StartsWith__$mapped____(item, "option-", false))
		{
			// Skips the 7-character "option-" prefix: "option-12" gives 12, an index into
			// getdetails().
			final long option = Convert.ToInt32(item.substring(7));

			// Toggles on a clone: a detail already flagged is removed, otherwise it is appended,
			// so each detail appears at most once.
			Array<String> changedFlags = owner.getflags();
			if (changedFlags != null)
				changedFlags = (Array<String>)changedFlags.clone();

			if (owner.getflags().contains$Ntt0(owner.getdetails().getItem(option)))
				changedFlags.remove$tt0(owner.getdetails().getItem(option));
			else
				changedFlags.append(owner.getdetails().getItem(option));

			owner.setflags(changedFlags);

			selectionchanged = true;
		}
		else if (item == null)
			return;
		else if (item.equals("description"))
		{
			final Dialog descriptionTextDialog = new Dialog(owner.getActivity());
			final ReportIncidentDetailFragment$7 dialogHandler = new ReportIncidentDetailFragment$7();
			dialogHandler.enclosing = this;
			dialogHandler.descriptionTextDialog = descriptionTextDialog;
			descriptionTextDialog.setContentView(R.layout.text_editor);

			final String description = owner.getdescription();
			if (description != null)
			{
				View editor = descriptionTextDialog.findViewById(R.id.body);
				
				EditText textEditBody = null;
				{
					if (editor instanceof EditText)
						textEditBody = (EditText)editor;
				}
				if (textEditBody != null)
					textEditBody.setText(description, TextView.BufferType.EDITABLE);
			}

			View okview = descriptionTextDialog.findViewById(R.id.ok);
			
			Button okButton = null;
			{
				if (okview instanceof Button)
					okButton = (Button)okview;
			}
			if (okButton != null)
				okButton.setOnClickListener(new ReportIncidentDetailFragment$8(dialogHandler));

			View canclview = descriptionTextDialog.findViewById(R.id.cancel);
			
			Button cancelButton = null;
			{
				if (canclview instanceof Button)
					cancelButton = (Button)canclview;
			}
			if (cancelButton != null)
				cancelButton.setOnClickListener(new ReportIncidentDetailFragment$9(dialogHandler));

			descriptionTextDialog.show();
			// Applied after show(). The dialog becomes full width, with its height fitting the
			// content.
			descriptionTextDialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

		}
		else if (item.equals("photo"))
			owner.pickPhoto();
		else if (item.equals("location"))
		{
			// Ignored while there is no fix or the fix is outside a known region, so the toggle
			// cannot be changed then.
			if (!owner.getenableLocationButton())
				return;

			owner.setsendLocation(!owner.getsendLocation());
			selectionchanged = true;
		}
		else if (item.equals("send"))
		{
			// Does not set selectionchanged, because sendReport redraws the list itself.
			owner.sendReport();
		}
		else if (item.equals("discard"))
			ReportManager.cleanReport();

		if (selectionchanged)
		{
			owner.getListView().invalidateViews();
		}
	}

	public ReportIncidentDetailFragment owner;
	public Array<String> viewStructure;

	public ReportIncidentDetailFragment$5()
	{
		super();
	}
}
