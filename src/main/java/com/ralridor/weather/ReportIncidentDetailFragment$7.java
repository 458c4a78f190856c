package com.ralridor.weather;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

// / <summary>
// / Handles the buttons of the description editor dialog
// / </summary>
final class ReportIncidentDetailFragment$7
{
	public void onSaveDescription(final View view)
	{
		final View editor = descriptionTextDialog.findViewById(R.id.body);
		
		EditText textEditBody = null;
		{
			if (editor instanceof EditText)
				textEditBody = (EditText)editor;
		}
		if (textEditBody != null)
		{
			// Sets the field directly, and the rows show it on the next redraw. A missing editor
			// view keeps the old description.
			enclosing.owner.description = textEditBody.getText().toString();
		}
		descriptionTextDialog.dismiss();
	}

	public void onCancelDescription(final View view)
	{
		// Closes without saving, so edits are discarded.
		descriptionTextDialog.dismiss();
	}

	public ReportIncidentDetailFragment$5 enclosing;
	public Dialog descriptionTextDialog;

	public ReportIncidentDetailFragment$7()
	{
		super();
	}
}
